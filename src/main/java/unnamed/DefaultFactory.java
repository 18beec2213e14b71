/*
 * Singleton supplier whose get returns the current result of FeatureFlags.isLoggingEnabled on
 * every call.
 */
package unnamed;

import java.util.List;

public final class DefaultFactory implements ValueSupplier2 {
    public static final DefaultFactory INSTANCE = new DefaultFactory();

    @Override // unnamed.ValueSupplier2
    public final Object get() {
        List list = EmptyLists.EMPTY;
        return FeatureFlags.isLoggingEnabled();
    }
}
