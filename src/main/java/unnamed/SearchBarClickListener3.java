/*
 * A click handler that empties the search bar's query text. It then moves a hosting SearchActivity
 * to its recent-keywords view and gives focus back to the search field.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.activity.search.SearchActivity;
import net.daum.android.cafe.activity.search.view.SearchBar;

public final class SearchBarClickListener3 implements View.OnClickListener {
    public final SearchBar searchBar;

    public SearchBarClickListener3(SearchBar searchBar) {
        this.searchBar = searchBar;
    }

    @Override
    public final void onClick(View view) {
        SearchBar bar = this.searchBar;
        bar.getBinding().etSearchQuery.setText("");
        // Because of this context check, the bar also works outside a SearchActivity; there, only
        // the text is cleared and focus is restored.
        SearchActivity searchActivity = bar.getContext() instanceof SearchActivity ? (SearchActivity) bar.getContext() : null;
        if (searchActivity != null) {
            searchActivity.showRecentKeywordsFragment();
        }
        bar.requestFocusSearchEdit();
    }
}
