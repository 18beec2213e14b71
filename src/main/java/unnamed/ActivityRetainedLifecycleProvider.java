/*
 * Dagger provider whose get returns LifecycleProviders.provideActivityRetainedLifecycle() on every
 * call.
 */
package unnamed;

import dagger.internal.Provider;

public final class ActivityRetainedLifecycleProvider implements Provider {
    @Override
    public Object get() {
        return LifecycleProviders.provideActivityRetainedLifecycle();
    }
}
