/*
 * Paging listener that passes next-page requests to the name search result fragment's loadNext and
 * does nothing when told there are no more pages.
 */
package unnamed;

import net.daum.android.cafe.activity.search.result.name.SearchNameResultFragment;

public final class SearchNextPageListener implements PagingListener {
    public final SearchNameResultFragment host;

    public SearchNextPageListener(SearchNameResultFragment searchNameResultFragment) {
        this.host = searchNameResultFragment;
    }

    @Override
    public void loadNextPage() {
        host.loadNext();
    }

    @Override
    public void stateNoMoreLoading(boolean noMore) {
    }
}
