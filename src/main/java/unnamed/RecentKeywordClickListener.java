/*
 * Handles clicks on rows of the fragment's recent-keyword list. A click on the clear button
 * removes that keyword's query from the recents. Any other click starts a search for the query,
 * tagged as a recent search. Both actions go through the fragment's context cast to
 * SearchActivity.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.view.View;

import net.daum.android.cafe.activity.search.SearchActivity;
import net.daum.android.cafe.external.tiara.SearchType;
import net.daum.android.cafe.model.RecentKeyword;
import net.daum.android.cafe.view.listener.RecyclerViewItemOnClickListener;

public final class RecentKeywordClickListener implements RecyclerViewItemOnClickListener {
    public final SearchRecentKeywordFragment fragment;

    public RecentKeywordClickListener(SearchRecentKeywordFragment searchRecentKeywordFragment) {
        this.fragment = searchRecentKeywordFragment;
    }

    @Override
    public void onItemClick(View view, int i) {
        SearchRecentKeywordFragment searchRecentKeywordFragment = this.fragment;
        // The row position indexes straight into the fragment's list, and a null entry makes the
        // click do nothing.
        RecentKeyword recentKeyword = (RecentKeyword) searchRecentKeywordFragment.recentKeywords.get(i);
        if (recentKeyword == null) {
            return;
        }
        if (view.getId() == R.id.item_search_history_button_clear) {
            ((SearchActivity) searchRecentKeywordFragment.getContext()).removeRecentKeywords(recentKeyword.getQuery());
        } else {
            ((SearchActivity) searchRecentKeywordFragment.getContext()).requestSearch(((RecentKeyword) searchRecentKeywordFragment.recentKeywords.get(i)).getQuery(), SearchType.recent);
        }
    }
}
