/*
 * Supplies a new ContextualSource on every provide() call, built from whatever the wrapped
 * provider returns at that moment and the executor shared through ExecutorHolder3.
 */
package unnamed;

public final class DeferredWrapperProvider implements Objectwrapprovider {
    public final InstanceProvider parentWebViewProvider;

    public DeferredWrapperProvider(InstanceProvider instanceProvider) {
        this.parentWebViewProvider = instanceProvider;
    }

    public static DeferredWrapperProvider create(ProviderModule module, InstanceProvider instanceProvider) {
        return new DeferredWrapperProvider(instanceProvider);
    }

    @Override
    public final Object provide() {
        // The stored provider must be a TripleProvider, or this cast throws ClassCastException.
        return new ContextualSource(((TripleProvider) this.parentWebViewProvider).provide(), ExecutorHolder3.executor);
    }
}
