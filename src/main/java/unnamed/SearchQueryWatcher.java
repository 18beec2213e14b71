/*
 * Polls the fragment's query input every 300 ms and requests suggestions only when the query is
 * non-empty and differs from the last one requested.
 */
package unnamed;

public final class SearchQueryWatcher implements Runnable {
    public final SearchSuggestFragment fragment;

    public SearchQueryWatcher(SearchSuggestFragment searchSuggestFragment) {
        this.fragment = searchSuggestFragment;
    }

    @Override
    public void run() {
        SearchSuggestFragment searchSuggestFragment = this.fragment;
        // Reposts the watcher stored on the fragment, which is not necessarily this instance.
        SearchQueryWatcher searchQueryWatcher = searchSuggestFragment.queryWatcher;
        try {
            String currentQuery = searchSuggestFragment.queryInput.getCurrentQuery();
            // For example, if the query stays "ca", the next poll finds it equal to lastQuery and
            // sends no request.
            if (CafeTextUtils.isNotEmpty(currentQuery) && !searchSuggestFragment.lastQuery.equals(currentQuery)) {
                searchSuggestFragment.lastQuery = currentQuery;
                searchSuggestFragment.requestSuggestions(currentQuery);
            }
            // Rescheduling happens on both the normal and the failing path, so an exception is
            // rethrown only after polling has already been rescheduled.
            searchSuggestFragment.handler.postDelayed(searchQueryWatcher, 300);
        } catch (Throwable th) {
            searchSuggestFragment.handler.postDelayed(searchQueryWatcher, 300);
            throw th;
        }
    }
}
