/*
 * Provider that reads DisplayMetrics from the resources of the Context given by the wrapped
 * provider, fetching them again on every get() call.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

public final class DisplayMetricsFactory implements ObjectProvider {
   public final CompositeResponse contextProvider;

   public DisplayMetricsFactory(CompositeResponse contextProvider) {
      this.contextProvider = contextProvider;
   }

   public static DisplayMetricsFactory create(CompositeResponse contextProvider) {
      return new DisplayMetricsFactory(contextProvider);
   }

   @Override
   public final Object get() {
      // get() needs contextProvider to yield a Context; any other object throws ClassCastException
      // at this cast.
      DisplayMetrics displayMetrics = ((Context)this.contextProvider.get()).getResources().getDisplayMetrics();
      Checks.checkNotNull(displayMetrics);
      return displayMetrics;
   }
}
