/*
 * Prefetch strategy that keeps one reusable PrefetchState2. On each scroll or visible-items update
 * it refreshes that state's layout info and scheduler, then hands the state on. A nested prefetch
 * request precomposes a run of consecutive items starting at the given index.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.PrefetchRequest;

public final class NestedPrefetchStrategy extends PrefetchStrategyBase implements ListConfig {
  public final PrefetchState2 prefetchState = new PrefetchState2();

  public NestedPrefetchStrategy(LazyState2 listState) {
    super(listState, false, 2, null);
  }

  @Override
  public void onNestedPrefetch(PrefetchRequest request, int indexInNestedItem) {
    // -1 means no explicit count was requested; fall back to 2 items.
    int remainingNestedItemsCount = request.getNestedPrefetchItemCount() == -1 ? 2 : request.getNestedPrefetchItemCount();
    for (int i = 0; i < remainingNestedItemsCount; ++i) {
      // For example, index 5 with the default count of 2 schedules items 5 and 6.
      int itemToPrecompose = indexInNestedItem + i;
      request.schedulePrecomposition(itemToPrecompose);
    }
  }

  @Override
  public void onScroll(PrefetchScheduler prefetchScope, float delta, LayoutInfo layoutInfo) {
    // The shared state is updated in place, and the layout info and scope must be set before the
    // two-argument onScroll reads them.
    PrefetchState2 state = this.prefetchState;
    state.setLayoutInfo(layoutInfo);
    state.setPrefetchScope(prefetchScope);
    this.onScroll(state, delta);
  }

  @Override
  public void onVisibleItemsUpdated(PrefetchScheduler prefetchScope, LayoutInfo layoutInfo) {
    PrefetchState2 state = this.prefetchState;
    state.setLayoutInfo(layoutInfo);
    state.setPrefetchScope(prefetchScope);
    this.onVisibleItemsUpdated(state);
  }
}
