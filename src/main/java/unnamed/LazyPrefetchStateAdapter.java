/*
 * Adapts prefetch callbacks to the inherited scroll-based logic. Before each call it refreshes one
 * reused LazyPrefetchScope with the latest scroll state and prefetch state.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.PrefetchRequest;

public final class LazyPrefetchStateAdapter extends ScrollLayoutBase implements PrefetchStrategy {
   public static final int $stable = 8;
   public final LazyPrefetchScope prefetchState = new LazyPrefetchScope();

   public LazyPrefetchStateAdapter(LazyLayoutState lazyListState) {
      super(lazyListState, false, 2, null);
   }

   @Override
   public void onNestedPrefetch(PrefetchRequest request, int index) {
      int i = 0;

      // Schedules precomposition for getNestedPrefetchItemCount consecutive positions from index
      // on; index 5 with a count of 3 schedules 5, 6 and 7, and a count of 0 schedules nothing.
      for(int count = request.getNestedPrefetchItemCount(); i < count; ++i) {
         request.schedulePrecomposition(index + i);
      }

   }

   @Override
   public void onScroll(PrefetchState prefetchScope, float delta, ScrollState scrollState) {
      LazyPrefetchScope scope = this.prefetchState;
      // Both setters must run before delegating, since the same scope object is passed on and
      // would otherwise still carry the previous call's values.
      scope.setLayoutInfo(scrollState);
      scope.setPrefetchScope(prefetchScope);
      this.onScroll(this.prefetchState, delta);
   }

   @Override
   public void onVisibleItemsUpdated(PrefetchState prefetchScope, ScrollState scrollState) {
      LazyPrefetchScope scope = this.prefetchState;
      scope.setLayoutInfo(scrollState);
      scope.setPrefetchScope(prefetchScope);
      this.onVisibleItemsUpdated(this.prefetchState);
   }
}
