/*
 * Static accessors for feature flags. Each one reads a single boolean from the FeatureFlagsImpl
 * held, through a constant supplier, by the shared instance.
 */
package unnamed;

import com.google.common.base.Suppliers;

public final class FlagProvider implements ValueProvider3 {
    public static final FlagProvider instance = new FlagProvider();
    /**
     * Suppliers.ofInstance returns the same FeatureFlagsImpl on every get, so every accessor reads
     * one shared flags object.
     */
    public final ValueProvider3 supplier = Suppliers.ofInstance(new FeatureFlagsImpl());

    public static boolean applyFlagA() {
        FlagProvider.instance.get().hasFlagOne();
        return true;
    }

    @Override
    public final FeatureFlags4 get() {
        return (FeatureFlags4)this.supplier.get();
    }

    public static boolean isFlagB() {
        return FlagProvider.instance.get().hasFlagTwo();
    }

    public static boolean isFlagC() {
        return FlagProvider.instance.get().hasFlagThree();
    }

    public static boolean isFlagD() {
        return FlagProvider.instance.get().hasFlagFour();
    }

    public static boolean isFlagE() {
        return FlagProvider.instance.get().hasFlagFive();
    }

    public static boolean isFlagF() {
        return FlagProvider.instance.get().hasFlagSix();
    }

    public static boolean isFlagG() {
        return FlagProvider.instance.get().hasFlagSeven();
    }
}
