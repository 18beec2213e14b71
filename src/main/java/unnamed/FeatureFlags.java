/*
 * Exposes one shared FlagSet through static helpers. INSTANCE wraps a single FlagSetImpl in
 * Guava's Suppliers.ofInstance, so get returns that same object on every call, and each helper
 * reads one flag from it.
 */
package unnamed;

public final class FeatureFlags implements FlagSupplier {

    public static final FeatureFlags INSTANCE = new FeatureFlags();
    public final FlagSupplier delegate = com.google.common.base.Suppliers.ofInstance(new FlagSetImpl());

    @Override
    public final FlagSet get() {
        return (FlagSet) this.delegate.get();
    }

    public static boolean enableTracking() {
        INSTANCE.get().trackingEnabled();
        return true;
    }

    public static boolean isSdkEnabled() {
        return INSTANCE.get().sdkEnabled();
    }

    public static boolean isLoggingEnabled() {
        return INSTANCE.get().loggingEnabled();
    }

    public static boolean isDebugEnabled() {
        return INSTANCE.get().debugEnabled();
    }
}
