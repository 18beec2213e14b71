/*
 * Click listener that submits the held SearchBar's search on any click; the clicked view is not
 * used.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.activity.search.view.SearchBar;

public final class SearchBarClickListener implements View.OnClickListener {
    public final SearchBar searchBar;

    public SearchBarClickListener(SearchBar searchBar) {
        this.searchBar = searchBar;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = SearchBar.$stable;
        this.searchBar.submitSearch();
    }
}
