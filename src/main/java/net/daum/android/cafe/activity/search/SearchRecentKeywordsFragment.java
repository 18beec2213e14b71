/*
 * Shows the user's recent search keywords, or in their place a message when there are none or when
 * recent keywords are turned off. The host feeds in state through setRecentKeyowrds and
 * setRecentKeywordisOn, which may be called before the view exists; each view update returns early
 * until onViewCreated has found the views. A tap on a row starts a search for that keyword through
 * SearchActivity, and a tap on the clear button asks SearchActivity to remove it.
 */
package net.daum.android.cafe.activity.search;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.external.tiara.SearchType;
import net.daum.android.cafe.model.SearchHistory;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.view.listener.RecyclerViewItemOnClickListener;

public class SearchRecentKeywordsFragment extends CafeBaseFragment {
    public static String TAG = SearchRecentKeywordsFragment.class.getSimpleName();
    /**
     * Kept by reference from setRecentKeyowrds; a new adapter is filled from it on each
     * updateViews.
     */
    private ArrayList<SearchHistory> histories;
    private View contentView;

    private RecyclerView recyclerView;

    private View errorView;
    private TextView errorTextView;

    /**
     * Whether recent keywords are turned on; false shows the off message even when histories has
     * entries.
     */
    private boolean isShown;

    private RecyclerViewItemOnClickListener onClickListener = new RecyclerViewItemOnClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // Skips taps whose holder has no adapter position.
            if (position < 0) {
                return;
            }
            SearchHistory searchHistory = histories.get(position);
            if (searchHistory == null) {
                return;
            }

            // Any view other than the clear button counts as a row tap: it is logged and searched
            // with SearchType.recent.
            if (view.getId() != R.id.item_search_history_button_clear) {
                TiaraUtil.click(getContext(), "TOP|SEARCH_ALL", "SEARCH_PAGE", "search_area search_recent");
                ((SearchActivity) getContext()).requestSearch(histories.get(position).getQuery(), SearchType.recent);

                return;
            }

            ((SearchActivity) getContext()).removeRecentKeywords(searchHistory.getQuery());
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_search_recent_keyword, container, false);
        }

        return contentView;
    }

    /**
     * Can be called before the view exists: updateViews does nothing until errorView has been
     * found.
     */
    public void setRecentKeyowrds(ArrayList<SearchHistory> histories) {
        this.histories = histories;
        updateViews();
    }

    public void setRecentKeywordisOn(boolean isShown) {
        this.isShown = isShown;
        changeViewVisible();
    }

    /**
     * Looks the views up again from contentView and redraws; contentView is null before
     * onCreateView, so calling this earlier fails.
     */
    public void update() {
        afterSetContentViews(contentView);
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        afterSetContentViews(rootView);
    }

    private void afterSetContentViews(View rootView) {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.fragment_search_recent_keyword_recycler_view);
        errorView = rootView.findViewById(R.id.fragment_search_recent_keyword_empty_view);
        errorTextView = (TextView) rootView.findViewById(R.id.fragment_search_recent_keyword_error_text);

        updateViews();
    }

    /**
     * Builds a new adapter and layout manager on every call instead of updating the current
     * adapter.
     */
    private void updateViews() {

        if (errorView == null) {
            return;
        }

        // Example: histories with three entries but isShown false still takes this branch and
        // shows the off message.
        if (histories == null || histories.size() <= 0 || !isShown) {
            showErrorLayout();
            return;
        }

        errorView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

        SearchRecentKeywordAdapter searchHistoryAdapter = new SearchRecentKeywordAdapter(onClickListener);
        searchHistoryAdapter.updateData(histories);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(searchHistoryAdapter);
    }

    private void changeViewVisible() {
        if (errorView == null) {
            return;
        }

        // Uses the same test as updateViews, so the visibility set here is confirmed again by
        // updateViews.
        if (isShown && isHistoryNotEmpty()) {
            errorView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            updateViews();
        } else {
            showErrorLayout();
        }
    }

    private boolean isHistoryNotEmpty() {
        return histories != null && histories.size() > 0;
    }

    private void showErrorLayout() {
        errorView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);

        // Callers reach here only when the list is empty or turned off, so with isShown true the
        // not-exist text is always set; when turned off, the off text is set even if entries
        // exist.
        if (isShown) {
            if (!isHistoryNotEmpty()) {
                errorTextView.setText(R.string.Search_error_not_exist_recent_query);
            }
        } else {
            errorTextView.setText(R.string.Search_error_off_recent_query);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
