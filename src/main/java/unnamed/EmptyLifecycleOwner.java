package unnamed;

/**
 * Lifecycle owner whose lifecycle is always the shared empty instance.
 */
public final class EmptyLifecycleOwner implements LifecycleOwner {
    @Override
    public EmptyLifecycle getLifecycle() {
        return EmptyLifecycle.INSTANCE;
    }
}
