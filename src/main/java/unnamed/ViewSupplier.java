/*
 * Supplier returning the current view field, null until it is assigned.
 */
package unnamed;

import android.view.View;

import java.util.function.Supplier;

public final class ViewSupplier implements Supplier {
   public View view;

   @Override
   public View get() {
      return this.view;
   }
}
