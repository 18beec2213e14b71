/*
 * Receives scroll, visible-item and nested prefetch signals from a lazy layout, so an
 * implementation can schedule item prefetches.
 */
package unnamed;

public interface PrefetchStrategy {
    @DeprecationNote(message = "Customization of PrefetchScheduler is no longer supported. LazyLayout will attach an appropriate scheduler internally.")
    static void getPrefetchScheduler$annotations() {
    }

    /**
     * Returns null unless an implementation overrides it.
     */
    default PrefetchScheduler2 getPrefetchScheduler() {
        return null;
    }

    void onNestedPrefetch(PrefetchRequest prefetchRequest, int i);

    void onScroll(PrefetchState prefetchState, float f, ScrollState scrollState);

    void onVisibleItemsUpdated(PrefetchState prefetchState, ScrollState scrollState);
}
