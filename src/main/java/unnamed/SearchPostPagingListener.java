/*
 * Passes paging requests from a list on to a search result fragment, so each next-page request
 * calls the fragment's loadNext.
 */
package unnamed;

import net.daum.android.cafe.activity.search.result.post.SearchPostResultFragment;

public final class SearchPostPagingListener implements PagingListener {

    public final SearchPostResultFragment fragment;

    public SearchPostPagingListener(SearchPostResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void loadNextPage() {
        // Asks the fragment to load the next page.
        this.fragment.loadNext();
    }

    /**
     * The end-of-loading signal is ignored, so nothing changes when noMore is reported.
     */
    @Override
    public void stateNoMoreLoading(boolean noMore) {
    }
}
