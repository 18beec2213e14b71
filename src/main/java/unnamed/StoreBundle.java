/*
 * Immutable holder pairing a Context with two TimeSource instances, primaryStore and
 * secondaryStore, with no behaviour beyond construction.
 */
package unnamed;

import android.content.Context;

public final class StoreBundle {
   public final Context context;
   public final TimeSource primaryStore;
   public final TimeSource secondaryStore;

   public StoreBundle(Context context, TimeSource primaryStore, TimeSource secondaryStore) {
      this.context = context;
      this.primaryStore = primaryStore;
      this.secondaryStore = secondaryStore;
   }
}
