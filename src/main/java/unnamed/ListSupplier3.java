/*
 * Shared stateless supplier whose get returns FlagsProvider.getLongFlag33() on every call.
 */
package unnamed;

import java.util.List;

public final class ListSupplier3 implements ValueSupplier2 {
   public static final ListSupplier3 INSTANCE = new ListSupplier3();

   @Override
   public final Object get() {
      List items = ListHolder.items;
      return FlagsProvider.getLongFlag33();
   }
}
