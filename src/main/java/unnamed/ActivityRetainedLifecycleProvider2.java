/*
 * Dagger factory that supplies an ActivityRetainedLifecycle; create() returns the shared
 * ActivityRetainedLifecycleModule.INSTANCE.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.hilt.android.ActivityRetainedLifecycle;

public final class ActivityRetainedLifecycleProvider2 implements Factory<ActivityRetainedLifecycle> {
    @Override
    public ActivityRetainedLifecycle get() {
        return provideActivityRetainedLifecycle();
    }
    
    public static ActivityRetainedLifecycleProvider2 create() {
        return ActivityRetainedLifecycleModule.INSTANCE;
    }
    
    /**
     * Builds a new ActivityRetainedLifecycleImpl on every call, so each get() hands out a distinct
     * instance, passed through the Dagger non-null check for provided values.
     */
    public static ActivityRetainedLifecycle provideActivityRetainedLifecycle() {
        return Preconditions.checkNotNullFromProvides(new ActivityRetainedLifecycleImpl());
    }
}
