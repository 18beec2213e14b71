/*
 * When run, replaces the suggestion cursor of the given SearchView's adapter with null, and does
 * nothing unless that adapter is a SearchSuggestionsAdapter.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;

public final class CursorClearRunnable implements Runnable {
    public final SearchView searchView;

    public CursorClearRunnable(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void run() {
        CursorListAdapter suggestionsAdapter = this.searchView.mSuggestionsAdapter;
        // A null adapter fails instanceof, so run then does nothing.
        if (suggestionsAdapter instanceof SearchSuggestionsAdapter) {
            suggestionsAdapter.changeCursor(null);
        }
    }
}
