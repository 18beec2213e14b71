/*
 * Singleton that wraps a supplier holding one ConfigFlagsImpl, created when the singleton is
 * constructed. The static tag getters each read from that same flags object through get.
 */
package unnamed;

import com.google.common.base.Suppliers;

public final class LazyConfigProvider implements ValueGetter {
    public static final LazyConfigProvider INSTANCE = new LazyConfigProvider();
    public final ValueGetter provider = Suppliers.ofInstance(new ConfigFlagsImpl());

    public static String getPrimaryTag() {
        return INSTANCE.get().getPrimaryTag();
    }

    public static String getSecondaryTag() {
        return INSTANCE.get().getSecondaryTag();
    }

    public static String getTertiaryTag() {
        return INSTANCE.get().getTertiaryTag();
    }

    @Override
    public final ConfigFlags get() {
        return (ConfigFlags) provider.get();
    }
}
