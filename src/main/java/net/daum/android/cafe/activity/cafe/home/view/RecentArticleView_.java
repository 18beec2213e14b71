/*
 * Wires RecentArticleView by hand from a Context. The constructor and rebind set the activity and
 * the adapter, then run doAfterInject, which needs both. afterSetContentView_, called once the
 * activity's layout is in place, looks up the three views and the home fragment, prepares the
 * adapter and then runs doAfterViews.
 */
package net.daum.android.cafe.activity.cafe.home.view;

import android.app.Activity;
import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.view.View;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.home.CafeHomeFragment;
import net.daum.android.cafe.activity.cafe.home.adapter.CafeHomeExpandableAdapter_;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.list.MoreExpandableListView;
import net.daum.android.cafe.widget.list.PullDownRefreshWrapper;

public final class RecentArticleView_
	extends RecentArticleView
{
	private Context context_;

	private RecentArticleView_(Context context) {
		context_ = context;
		init_();
	}

	/**
	 * Does nothing unless the context is an Activity; doAfterViews needs rootFragment to resolve
	 * to the fragment tagged CafeHomeFragment.
	 */
	public void afterSetContentView_() {
		if ((context_ instanceof Activity)) {
			errorLayout = ((ErrorLayout) findViewById(R.id.fragment_recent_article_error_layout));
			refreshWrapper = ((PullDownRefreshWrapper) findViewById(R.id.fragment_recent_article_layout_refresh_list));
			listView = ((MoreExpandableListView)findViewById(R.id.fragment_recent_article_list));
			rootFragment = ((CafeHomeFragment) findSupportFragmentByTag("CafeHomeFragment"));
			((CafeHomeExpandableAdapter_) adapter).afterSetContentView_();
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
		// Must come before doAfterInject below, which passes activity to the adapter; a context
		// that is not a CafeActivity leaves activity unchanged.
		if ((context_ instanceof CafeActivity)) {
			activity = ((CafeActivity) context_);
		}
		adapter = CafeHomeExpandableAdapter_.getInstance_(context_);
		doAfterInject();
	}

	public static RecentArticleView_ getInstance_(Context context) {
		return new RecentArticleView_(context);
	}

	public void rebind(Context context) {
		context_ = context;
		init_();
	}

	private Fragment findSupportFragmentByTag(String tag) {
		Fragment result;
		// Any context that is not a FragmentActivity yields null.
		if (!(context_ instanceof FragmentActivity)) {
			result = null;
		} else {
			FragmentActivity activity_ = (FragmentActivity) context_;
			result = activity_.getSupportFragmentManager().findFragmentByTag(tag);
		}
		return result;
	}

}
