/*
 * Serves one shared FeatureFlags instance through a Guava Suppliers.ofInstance supplier, so every
 * get() returns the same SessionStitchingFeature.
 */
package unnamed;

import com.google.common.base.Suppliers;

public final class FlagProvider3 implements ValueProvider3 {
  public static final FlagProvider3 instance = new FlagProvider3();
  public final ValueProvider3 supplier =
      Suppliers.ofInstance(new SessionStitchingFeature());

  public static boolean enableFlag() {
    // The flag is read for its effect only; the method returns true whatever readFlag does.
    instance.get().readFlag();
    return true;
  }

  public static boolean isFlagEnabled() {
    return instance.get().isEnabled();
  }

  @Override
  public final FeatureFlags get() {
    // The cast throws ClassCastException if the supplier yields something other than FeatureFlags.
    return (FeatureFlags) supplier.get();
  }
}
