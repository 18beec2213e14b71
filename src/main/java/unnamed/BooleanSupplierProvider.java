/*
 * Singleton supplier that reads FlagSource.isEnabled() on every get() call and returns the result
 * boxed, so no value is cached.
 */
package unnamed;

public final class BooleanSupplierProvider implements ValueSupplier2 {
   public static final BooleanSupplierProvider INSTANCE = new BooleanSupplierProvider();

   @Override
   public final Object get() {
      boolean enabled = FlagSource.isEnabled();
      return new Boolean(enabled);
   }
}
