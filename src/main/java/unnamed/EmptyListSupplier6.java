/*
 * Shared stateless supplier whose get returns whatever FlagProvider.isFlagG() returns.
 */
package unnamed;

import java.util.List;

public final class EmptyListSupplier6 implements ValueSupplier2 {
   public static final EmptyListSupplier6 INSTANCE = new EmptyListSupplier6();

   @Override
   public final Object get() {
      List list = EmptyLists.LIST;
      return FlagProvider.isFlagG();
   }
}
