/*
 * Provider that, on each invoke, wraps the AdListenerAdapter from the wrapped provider together
 * with the primary ad executor in a new ContextualSource.
 */
package unnamed;

public final class ListenerSourceFactory implements ObjectProvider {
    public final CompositeResponse provider;

    public ListenerSourceFactory(CompositeResponse provider) {
        this.provider = provider;
    }

    public static ListenerSourceFactory create(AdModule module, CompositeResponse provider) {
        return new ListenerSourceFactory(provider);
    }

    @Override
    public final Object invoke() {
        // The wrapped provider's result must be an AdListenerAdapter, and a new source is built on
        // every call.
        AdListenerAdapter listener = (AdListenerAdapter) provider.invoke();
        return new ContextualSource(listener, AdExecutors.PRIMARY_EXECUTOR);
    }
}
