/*
 * Moves the fragment's list paging forward on request. loadNextPage increments the page number
 * before calling requestList, so the request uses the new page; the no-more-loading signal is
 * ignored.
 */
package unnamed;

import net.daum.android.cafe.activity.cafe.apply.ApplyListFragment;

public final class ApplyListLoader implements PagingListener {
    public final ApplyListFragment applyListFragment;

    public ApplyListLoader(ApplyListFragment applyListFragment) {
        this.applyListFragment = applyListFragment;
    }

    @Override
    public void stateNoMoreLoading(boolean isNoMore) {
    }

    @Override
    public void loadNextPage() {
        this.applyListFragment.pageNumber++;
        this.applyListFragment.requestList();
    }
}
