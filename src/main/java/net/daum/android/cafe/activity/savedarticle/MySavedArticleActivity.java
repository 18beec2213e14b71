/*
 * Hosts the saved-article screen: onCreate starts JS/CSS preparation through JsCssInitHelper, puts
 * the saved-article list fragment into the shared container on first creation, and routes the
 * navigation bar's back button to onBackPressed. The viewer fragment is added on top of the list
 * with a back-stack entry. Back presses are first offered to the fragments, newest first, and only
 * then handled by default. IntentBuilder wraps the Intent that launches this activity.
 */
package net.daum.android.cafe.activity.savedarticle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseAppCompatActivity;
import net.daum.android.cafe.activity.savedarticle.command.JsCssInitHelper;
import net.daum.android.cafe.activity.savedarticle.savedarticle.MyArticleFragment;
import net.daum.android.cafe.activity.savedarticle.viewer.SavedArticleViewFragment;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.ReversedIterator;
import net.daum.android.cafe.view.listener.OnBackPressedListener;
import net.daum.android.cafe.widget.cafelayout.NewCafeLayout;

/**
 * 마이 저장한 글 액티비티에서는 2가지 Fragment 를 가지고 있다.
 *  - 저장한 글 Fragment
 *  - 뷰 Fragment
 */
public final class MySavedArticleActivity extends CafeBaseAppCompatActivity {
	public static final String TAG = MySavedArticleActivity.class.getSimpleName();

	private NewCafeLayout cafeLayout;

	// 글 보기에 쓰이는 JS/CSS 를 준비하는 helper
	private JsCssInitHelper jsCssInitHelper;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_saved_article);
		initJsCss();

		// 저장한 글 목록 Fragment 가 보이도록 한다.
		if (savedInstanceState == null) {
			// This runs only on a fresh start. After recreation the FragmentManager restores its
			// own fragments, and a second replace would drop the restored list and viewer.
			openMyArticleFragment();
		}

		cafeLayout = (NewCafeLayout) findViewById(R.id.cafe_layout);
		cafeLayout.setOnClickNavigationBarButtonListener((view) -> {
			if (view.getId() == R.id.navigation_button_back) {
				onBackPressed();
			}
		});
	}

	/**
	 * JsCssInitHelper 를 초기화한다.
	 */
	private void initJsCss() {
		jsCssInitHelper = JsCssInitHelper.getInstance(this);
		jsCssInitHelper.checkJsCssVersion();
	}

	@Override
	public void onBackPressed() {
		List<Fragment> fragments = getSupportFragmentManager().getFragments();

		if (fragments != null) {
			// The list runs in reverse so the most recently added fragment, such as a viewer over
			// the list, gets the press first. The first listener that returns true ends the
			// handling.
			for (Fragment fragment : ReversedIterator.reversed(fragments)) { // iterate in reverse order

				if (fragment instanceof OnBackPressedListener) {
					boolean isBackPressed = ((OnBackPressedListener) fragment).onBackPressed();

					if (isBackPressed) { // isBackPressed 의 값이 TRUE 일때 Fragment back 처리를 한다.
						return;
					}
				}
			}
		}
		// This is reached only when no fragment consumed the press. The default handling pops the
		// viewer's back-stack entry, or leaves the activity when the stack is empty.
		super.onBackPressed();
	}

	/**
	 * MyArticleFragment(저장한 글 목록의 Fragment)를 초기화하여 FragmentManager 에 추가한다.
	 */
	public void openMyArticleFragment() {
		// Replace clears whatever the container holds and adds no back-stack entry, so back from
		// the list leaves the activity.
		getSupportFragmentManager()
				.beginTransaction()
				.replace(R.id.activity_my_home_layout_for_fragments, MyArticleFragment.newInstance(), MyArticleFragment.TAG)
				.commit();
	}

	/**
	 * SavedArticleViewFragment(저장한 글 보기 Fragment) 를 초기화하여 FragmentManager 에 추가한다.
	 */
	public void openSavedArticleViewFragment(Article article) {
		// Add, rather than replace, keeps the list fragment alive underneath. addToBackStack(null)
		// lets the default back handling remove the viewer and return to the list.
		getSupportFragmentManager()
				.beginTransaction()
				.add(R.id.activity_my_home_layout_for_fragments, SavedArticleViewFragment.newInstance(article), SavedArticleViewFragment.TAG)
				.addToBackStack(null)
				.commit();
	}

	public static IntentBuilder intent(Context context) {
		return new IntentBuilder(context);
	}

	public static class IntentBuilder {
		private Context context;
		private final Intent intent;

		public IntentBuilder(Context context) {
			this.context = context;
			this.intent = new Intent(context, MySavedArticleActivity.class);
		}

		public Intent get() {
			return intent;
		}

		/**
		 * setFlags overwrites any earlier flags instead of combining them, so only the last call's
		 * value is kept.
		 */
		public IntentBuilder flags(int flags) {
			intent.setFlags(flags);
			return this;
		}

		public void start() {
			context.startActivity(intent);
		}

		public void startForResult(int requestCode) {
			// Only an Activity can start for a result. For any other context the activity is
			// started plainly, requestCode is ignored, and no result comes back.
			if (context instanceof Activity) {
				((Activity) context).startActivityForResult(intent, requestCode);
			} else {
				context.startActivity(intent);
			}
		}
	}
}
