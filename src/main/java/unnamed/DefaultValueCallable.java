/*
 * Callable whose call always returns the shared DefaultDescriptorHolder.INSTANCE.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DefaultValueCallable implements Callable {
    @Override
    public ResourceDescriptor call() {
        return DefaultDescriptorHolder.INSTANCE;
    }
}
