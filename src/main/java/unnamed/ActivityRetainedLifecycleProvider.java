package unnamed;

public final class ActivityRetainedLifecycleProvider implements ValueSupplier4 {
    @Override
    public Object get() {
        return LifecycleProviders.provideActivityRetainedLifecycle();
    }
}
