/*
 * A shared supplier whose get calls FlagsProvider.getLongFlag27 on each call and returns that
 * value.
 */
package unnamed;

import java.util.List;

public final class DefaultProvider3 implements ValueSupplier2 {

    public static final DefaultProvider3 INSTANCE = new DefaultProvider3();

    @Override
    public final Object get() {
        List list = EmptyLists.DEFAULT;
        return FlagsProvider.getLongFlag27();
    }
}
