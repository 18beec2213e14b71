/*
 * Returns the current result of FlagsProvider.getLongFlag22 on every get call; nothing is cached
 * here.
 */
package unnamed;

import java.util.List;

public final class DefaultListProvider2 implements ValueSupplier2 {

    public static final DefaultListProvider2 INSTANCE = new DefaultListProvider2();

    @Override
    public final Object get() {
        List flags = FlagRegistry.flags;
        return FlagsProvider.getLongFlag22();
    }
}
