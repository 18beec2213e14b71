/*
 * Holds one Flags instance and exposes static shortcuts that call through to it.
 */
package unnamed;

import com.google.common.base.Suppliers;

public final class FlagsSupplier implements ValueProvider3 {
    public static final FlagsSupplier INSTANCE = new FlagsSupplier();
    /**
     * ofInstance always hands back the same FlagsImpl, so every call shares one object.
     */
    public final ValueProvider3 provider = Suppliers.ofInstance(new FlagsImpl());

    /**
     * Runs initialization on the shared flags and always returns true.
     */
    public static boolean initialize() {
        INSTANCE.get().initialize();
        return true;
    }

    public static boolean isFlagEnabled() {
        return INSTANCE.get().isFlagEnabled();
    }

    public static boolean isOtherFlagEnabled() {
        return INSTANCE.get().isOtherFlagEnabled();
    }

    @Override
    public final Flags get() {
        return (Flags) this.provider.get();
    }
}
