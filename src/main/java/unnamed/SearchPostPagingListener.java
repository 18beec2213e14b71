package unnamed;

import net.daum.android.cafe.activity.search.result.post.SearchPostResultFragment;

public final class SearchPostPagingListener implements PagingListener {

    public final SearchPostResultFragment fragment;

    public SearchPostPagingListener(SearchPostResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void loadNextPage() {
        // Goes through the fragment's accessor to load the next page.
        SearchPostResultFragment._access$loadNext(this.fragment);
    }

    @Override
    public void stateNoMoreLoading(boolean z) {
    }
}
