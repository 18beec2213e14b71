package net.daum.android.cafe.activity.cafe.home.listener;

/**
 * A RecyclerViewMoreListListener for views that only load the next page; the more-pages state is
 * ignored unless overridden.
 */
public abstract class BasicRecyclerViewMoreListListener implements RecyclerViewMoreListListener {
    @Override
    public void stateNoMoreLoading(boolean hasMore) {
    }
}
