/*
 * Callable that returns the shared default resource descriptor on every call.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DefaultResourceCallable implements Callable {
    @Override // java.util.concurrent.Callable
    public ResourceDescriptor call() {
        return Defaults4.DEFAULT_DESCRIPTOR;
    }
}
