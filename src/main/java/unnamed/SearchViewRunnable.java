/*
 * Runnable that calls o() on the SearchView it was built with.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;

public final class SearchViewRunnable implements Runnable {
    public final SearchView searchView;

    public SearchViewRunnable(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public void run() {
        this.searchView.o();
    }
}
