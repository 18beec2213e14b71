package net.daum.android.cafe.activity.cafe.home.listener;

/**
 * What a paged list adapter asks of its view: load the next page when the footer row shows, and
 * hear whether more pages remain.
 */
public interface RecyclerViewMoreListListener {
    void loadNextPage();

    void stateNoMoreLoading(boolean hasMore);
}
