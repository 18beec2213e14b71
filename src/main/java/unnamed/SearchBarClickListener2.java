/*
 * On a search bar tap, it turns off the listener's search result display and posts a header
 * runnable 100 ms later. It then shows the input cursor.
 */
package unnamed;

import android.view.View;

public final class SearchBarClickListener2 implements View.OnClickListener {
    public final SearchHeaderView searchView;

    public SearchBarClickListener2(SearchHeaderView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void onClick(View view) {
        SearchHeaderView searchView = this.searchView;
        ((SearchResultDisplayer) searchView.listener).displayStateSearchResult(false);
        searchView.postDelayed(new SearchHeaderRunnable(searchView, 3), 100L);
        searchView.binding.etSearchInput.setCursorVisible(true);
    }
}
