/*
 * Static access point for configuration flags. One shared instance wraps a ConfigFlagsImpl in a
 * Guava supplier, and each static getter reads one value from it.
 */
package unnamed;

import com.google.common.base.Suppliers;

public final class RuntimeClock implements ValueProvider3 {
    public static final RuntimeClock INSTANCE = new RuntimeClock();
    public final ValueProvider3 provider;

    public RuntimeClock() {
        // Suppliers.ofInstance hands back this same ConfigFlagsImpl on every get(), so all static
        // getters read one object that is created when the class initializes.
        this.provider = Suppliers.ofInstance(new ConfigFlagsImpl());
    }

    public static boolean isEnabled() {
        return INSTANCE.get().isEnabled();
    }

    public static long getLongValueB() {
        return INSTANCE.get().getLongValueB();
    }

    public static double getRatio() {
        return INSTANCE.get().getRatio();
    }

    public static long getCountValue() {
        return INSTANCE.get().getCountValue();
    }

    public static long getDelayMillis() {
        return INSTANCE.get().getDelayMillis();
    }

    public static String getNameValue() {
        return INSTANCE.get().getNameValue();
    }

    @Override
    public final ConfigFlags get() {
        return (ConfigFlags) this.provider.get();
    }
}
