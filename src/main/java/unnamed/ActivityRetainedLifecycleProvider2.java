package unnamed;

/**
 * Provider whose get() builds a fresh ActivityRetainedLifecycleImpl on every call. No instance is
 * cached.
 */
public final class ActivityRetainedLifecycleProvider2 implements DaggerProvider {
    @Override
    public ActivityRetainedLifecycle get() {
        return provideActivityRetainedLifecycle();
    }
    
    public static ActivityRetainedLifecycleProvider2 create() {
        // Hands out the shared ActivityRetainedLifecycleModule.INSTANCE rather than a new
        // provider.
        return ActivityRetainedLifecycleModule.INSTANCE;
    }
    
    public static ActivityRetainedLifecycle provideActivityRetainedLifecycle() {
        return Preconditions2.checkNotNullFromProvides(new ActivityRetainedLifecycleImpl());
    }
}
