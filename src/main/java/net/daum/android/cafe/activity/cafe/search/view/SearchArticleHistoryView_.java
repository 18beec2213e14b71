/*
 * Subclass that wires SearchArticleHistoryView to an Activity. init_ keeps the Context, sets the
 * activity field when the Context is a CafeActivity, and creates the history adapter.
 * afterSetContentView_ must be called once the activity's layout is in place. It looks up each
 * view and the fragment, attaches the toggle and clear click listeners, lets the adapter finish,
 * and runs doAfterView last. If the Context is not an Activity it does nothing, and the view
 * fields stay null.
 */
package net.daum.android.cafe.activity.cafe.search.view;

import android.app.Activity;
import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.search.SearchArticleFragment;
import net.daum.android.cafe.activity.cafe.search.adapter.SearchHistoryListAdapter_;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;

public final class SearchArticleHistoryView_ extends SearchArticleHistoryView {

	private Context context_;

	private SearchArticleHistoryView_(Context context) {
		context_ = context;
		init_();
	}

	public void afterSetContentView_() {
		// All lookups go through the Activity, so views are bound only when the Context is one.
		if (context_ instanceof Activity) {
			historyListView = (ListView) findViewById(R.id.fragment_search_cafe_article_listview_search_history);
			searchHistoryErrorLayout = (ErrorLayout) findViewById(R.id.fragment_search_history_error_layout);
			historyWrapLayout = (LinearLayout) findViewById(R.id.fragment_search_cafe_article_layout_wrap_search_history);
			useHistoryTextView = (TextView) findViewById(R.id.fragment_search_cafe_article_text_use_search_history);
			clearHistoryButton = (TextView) findViewById(R.id.fragment_search_cafe_article_text_clear_search_history);
			divBar = findViewById(R.id.fragment_search_cafe_article_view_div_bar);
			// Null when the Context is not a FragmentActivity or when no fragment has this tag.
			fragment = (SearchArticleFragment) findSupportFragmentByTag("SearchArticleFragment");
			{
				View view = findViewById(R.id.fragment_search_cafe_article_text_use_search_history);
				if (view != null) {
					view.setOnClickListener(new android.view.View.OnClickListener() {
						@Override
						public void onClick(View view) {
							toggleUseSearchHistory();
						}
					});
				}
			}
			{
				View view = findViewById(R.id.fragment_search_cafe_article_text_clear_search_history);
				if (view != null) {
					view.setOnClickListener(new android.view.View.OnClickListener() {
						@Override
						public void onClick(View view) {
							clearHistory();
						}
					});
				}
			}
			((SearchHistoryListAdapter_) adapter).afterSetContentView_();
			// Runs last, because initHistoryListView needs both historyListView and the adapter
			// already assigned.
			doAfterView();
		}
	}

	public View findViewById(int id) {
		Activity activity_ = (Activity) context_;
		return activity_.findViewById(id);
	}

	private void init_() {
		if (context_ instanceof Activity) {
			Activity activity = (Activity) context_;
		}
		if (context_ instanceof CafeActivity) {
			this.activity = (CafeActivity) context_;
		}
		// init_ creates a new adapter each time it runs, so rebind replaces the adapter with a
		// fresh, empty one.
		adapter = SearchHistoryListAdapter_.getInstance_(context_);
	}

	public static SearchArticleHistoryView_ getInstance_(Context context) {
		return new SearchArticleHistoryView_(context);
	}

	/**
	 * Swaps the Context and reruns init_, which rebuilds the adapter. Views and the fragment are
	 * not looked up again until afterSetContentView_ is called.
	 */
	public void rebind(Context context) {
		context_ = context;
		init_();
	}

	/**
	 * Returns null instead of failing when the Context has no support fragment manager.
	 */
	private Fragment findSupportFragmentByTag(String tag) {
		if (!(context_ instanceof FragmentActivity)) {
			return null;
		}

		FragmentActivity activity_ = (FragmentActivity) context_;
		return activity_.getSupportFragmentManager().findFragmentByTag(tag);
	}

}
