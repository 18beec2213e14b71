/*
 * Callback contract for lazy-list prefetching. It is notified on nested prefetch requests, on
 * scroll deltas and when the visible items change, each time with the latest measure result.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListMeasureResult;

/**
 * Handles prefetch requests.
 */
public interface PrefetchListener {
    @DeprecationInfo(message = "Customization of PrefetchScheduler is no longer supported. LazyLayout will attach an appropriate scheduler internally.")
    static void getPrefetchScheduler$annotations() {
    }

    /**
     * By default no scheduler is supplied and null is returned.
     */
    default PrefetchTaskScheduler getPrefetchScheduler() {
        return null;
    }

    void onNestedPrefetch(NestedPrefetchRequester requester, int firstVisibleItemIndex);

    void onScroll(ListPrefetchScope scope, float delta, LazyListMeasureResult layoutInfo);

    void onVisibleItemsUpdated(ListPrefetchScope scope, LazyListMeasureResult layoutInfo);
}
