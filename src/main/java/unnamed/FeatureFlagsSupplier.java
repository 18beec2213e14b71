/*
 * Holds one shared supplier that always returns the same psk instance, created when the class
 * initialises. isFeatureEnabled reads zza from that instance through INSTANCE.
 */
package unnamed;

import com.google.common.base.Suppliers;

public final class FeatureFlagsSupplier implements i0h {

  public static final FeatureFlagsSupplier INSTANCE = new FeatureFlagsSupplier();

  public final i0h supplier =
      Suppliers.ofInstance(new psk());

  public static boolean isFeatureEnabled() {
    return INSTANCE.get().zza();
  }

  @Override
  public final nsk get() {
    return (nsk) supplier.get();
  }
}
