/*
 * Runs the search-history panel. It holds a list of past queries filled by setHistory, an
 * empty-state error layout, and a toggle and a clear button tied to the fragment's history
 * preference. A row click either deletes that query, from the database through the fragment and
 * then from the adapter, or reruns it through the fragment. render keeps the list and the error
 * layout from showing together after each change. The fields are injected, so initHistoryListView
 * can only run once the views and the adapter are bound.
 */
package net.daum.android.cafe.activity.cafe.search.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Bean;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EBean;
import com.googlecode.androidannotations.annotations.FragmentByTag;
import com.googlecode.androidannotations.annotations.RootContext;
import com.googlecode.androidannotations.annotations.ViewById;

import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.search.SearchArticleFragment;
import net.daum.android.cafe.activity.cafe.search.adapter.SearchHistoryListAdapter;
import net.daum.android.cafe.model.SearchHistory;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

@EBean
public class SearchArticleHistoryView {
	@RootContext
	CafeActivity activity;

	@Bean(SearchHistoryListAdapter.class)
	SearchHistoryListAdapter adapter;

	/**
	 * Found by tag in the host's support fragment manager. It is null when the Context is not a
	 * FragmentActivity or when no fragment has that tag, and each click handler here calls it
	 * without a check.
	 */
	@FragmentByTag("SearchArticleFragment")
	SearchArticleFragment fragment;

	@ViewById(R.id.fragment_search_cafe_article_listview_search_history)
	ListView historyListView;

	@ViewById(R.id.fragment_search_history_error_layout)
	ErrorLayout searchHistoryErrorLayout;

	@ViewById(R.id.fragment_search_cafe_article_layout_wrap_search_history)
	LinearLayout historyWrapLayout;

	@ViewById(R.id.fragment_search_cafe_article_text_use_search_history)
	TextView useHistoryTextView;

	@ViewById(R.id.fragment_search_cafe_article_text_clear_search_history)
	TextView clearHistoryButton;

	@ViewById(R.id.fragment_search_cafe_article_view_div_bar)
	View divBar;

	@Click(R.id.fragment_search_cafe_article_text_clear_search_history)
	void clearHistory() {
		fragment.removeAllQueryFromDB();
	}

	@Click(R.id.fragment_search_cafe_article_text_use_search_history)
	void toggleUseSearchHistory() {
		// Reads the current preference, stores its opposite and redraws the panel for the new
		// state. Stored queries are then wiped whether history was just turned on or off.
		boolean useState = fragment.useSearchHistoryPreference();

		fragment.toggleSearchHistoryPreference(!useState);
		setDefaultViewState(!useState);
		fragment.removeAllQueryFromDB();
	}

	@AfterViews
	void doAfterView() {
		initHistoryListView();
	}

	public void initHistoryListView() {
		// The adapter needs the activity and the row builder before the ListView receives it.
		adapter.initialize(activity, SearchHistoryItemView_.getBuilder());
		historyListView.setAdapter(adapter);

		historyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
				SearchHistory item = adapter.getItem(position);
				// A position that yields no item is ignored.
				if (item != null) {
					// The click is routed by the id of the view passed in. The clear-button id
					// deletes the entry, and any other id reruns its query.
					switch (view.getId()) {
					case R.id.item_search_history_button_clear:
						remove(item);
						break;
					default:
						fragment.searchQueryFromHistory(item.getQuery());
						break;
					}
				}
			}
		});
	}

	public void remove(SearchHistory item) {
		// Deletes the database row by its id first and then the adapter entry. render then shows
		// the empty state if that entry was the last one.
		fragment.removeQueryFromDB(item.get_id());
		adapter.remove(item);
		render();
	}

	public void setHistory(List<SearchHistory> searchHistories) {
		// Clearing before adding replaces the whole contents. An empty list leaves a count of 0,
		// so render shows the empty state.
		adapter.clear();
		adapter.addAll(searchHistories);
		render();
	}

	private void render() {
		// Example: with 0 entries the NO_RESULT_FILTERED error shows and the list is GONE. With 3
		// entries the error is hidden and the list is VISIBLE.
		if (adapter.getCount() == 0) {
			searchHistoryErrorLayout.show(ErrorLayoutType.NO_RESULT_FILTERED);
			historyListView.setVisibility(View.GONE);
		} else {
			searchHistoryErrorLayout.hide();
			historyListView.setVisibility(View.VISIBLE);
		}
	}

	public void displayHistoryView(boolean display) {
		// Visibility changes only when it differs from the request. Example: display true while
		// the wrapper is already VISIBLE does nothing, and false turns it GONE.
		if (display != (historyWrapLayout.getVisibility() == View.VISIBLE)) {
			historyWrapLayout.setVisibility(display ? View.VISIBLE : View.GONE);
		}
	}

	public boolean isVisible() {
		return historyWrapLayout.getVisibility() == View.VISIBLE;
	}

	public void initDefaultViewState() {
		setDefaultViewState(fragment.useSearchHistoryPreference());
	}

	/**
	 * The enabled branch shows the list without checking the count. The empty state is applied
	 * later, by render through setHistory or remove.
	 */
	private void setDefaultViewState(boolean useState) {
		if (useState) {
			useHistoryTextView.setText(R.string.Search_disable_search_history);
			divBar.setVisibility(View.VISIBLE);
			clearHistoryButton.setVisibility(View.VISIBLE);
			historyListView.setVisibility(View.VISIBLE);
		} else {
			// When history is off the adapter is emptied and the error layout hidden, so no
			// entries and no empty-state message show.
			adapter.clear();
			useHistoryTextView.setText(R.string.Search_enable_search_history);
			searchHistoryErrorLayout.hide();
			divBar.setVisibility(View.GONE);
			clearHistoryButton.setVisibility(View.GONE);
			historyListView.setVisibility(View.GONE);
		}
	}

}
