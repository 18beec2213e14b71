/*
 * Wires PhotoArticleView by hand from a Context. The constructor records the context, sets the
 * activity and creates the adapter. afterSetContentView_, called once the activity's layout is in
 * place, looks up the three views and the home fragment, prepares the adapter and then runs
 * doAfterViews. rebind swaps the context and repeats only the first step.
 */
package net.daum.android.cafe.activity.cafe.home.view;

import android.app.Activity;
import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.view.View;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.board.adapter.AlbumBoardListAdapter_;
import net.daum.android.cafe.activity.cafe.home.CafeHomeFragment;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.list.MoreListView;
import net.daum.android.cafe.widget.list.PullDownRefreshWrapper;

public final class PhotoArticleView_
	extends PhotoArticleView
{
	private Context context_;

	private PhotoArticleView_(Context context) {
		context_ = context;
		init_();
	}

	/**
	 * Does nothing unless the context is an Activity. rootFragment must resolve to the fragment
	 * tagged CafeHomeFragment, because doAfterViews reads its mediator and margin height.
	 */
	public void afterSetContentView_() {
		if ((context_ instanceof Activity)) {
			listView = ((MoreListView) findViewById(R.id.fragment_photo_article_list));
			refreshWrapper = ((PullDownRefreshWrapper) findViewById(R.id.fragment_photo_article_layout_refresh_list));
			errorLayout = ((ErrorLayout) findViewById(R.id.fragment_photo_article_error_layout));
			rootFragment = ((CafeHomeFragment) findSupportFragmentByTag("CafeHomeFragment"));
			((AlbumBoardListAdapter_) adapter).afterSetContentView_();
			doAfterViews();
		}
	}

	/**
	 * Casts the context to Activity; afterSetContentView_ checks this before calling it.
	 */
	public View findViewById(int id) {
		Activity activity_ = (Activity) context_;
		return activity_.findViewById(id);
	}

	private void init_() {
		if ((context_ instanceof Activity)) {
			Activity activity_ = (Activity) context_;
		}
		// When the context is not a CafeActivity, activity keeps its previous value, which is null
		// right after construction.
		if ((context_ instanceof CafeActivity)) {
			activity = ((CafeActivity) context_);
		}
		// Runs on every rebind too, so the adapter field is reassigned from the new context.
		adapter = AlbumBoardListAdapter_.getInstance_(context_);
	}

	public static PhotoArticleView_ getInstance_(Context context) {
		return new PhotoArticleView_(context);
	}

	public void rebind(Context context) {
		context_ = context;
		init_();
	}

	private Fragment findSupportFragmentByTag(String tag) {
		Fragment result;
		// Returns null for any context that is not a FragmentActivity.
		if (!(context_ instanceof FragmentActivity)) {
			result = null;
		} else {
			FragmentActivity activity_ = (FragmentActivity) context_;
			result = activity_.getSupportFragmentManager().findFragmentByTag(tag);
		}
		return result;
	}

}
