/*
 * Supplies the widget poll interval flag as an Integer, narrowing the provider's value with an int
 * cast.
 */
package unnamed;

import java.util.List;

public final class SingletonIntSupplier implements ValueSupplier2 {
    public static final SingletonIntSupplier INSTANCE = new SingletonIntSupplier();

    @Override
    public final Object get() {
        List registeredFlags = FlagRegistry.registeredFlags;
        return Integer.valueOf((int) FlagsProvider.get_widgetsPollIntervalMs());
    }
}
