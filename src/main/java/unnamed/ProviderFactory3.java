/*
 * get reads an ExecutionContext from the wrapped provider and pairs it with
 * ExecutorHolder3.DEFAULT in a new ContextualSource on each call. create ignores its first
 * argument and wraps only the second.
 */
package unnamed;

public final class ProviderFactory3 implements InstanceFactory {
    public final CompositeResponse provider;

    public ProviderFactory3(CompositeResponse provider) {
        this.provider = provider;
    }

    public static ProviderFactory3 create(ResultPayload provider, CompositeResponse executorProvider) {
        return new ProviderFactory3(executorProvider);
    }

    @Override
    public final Object get() {
        // The cast throws ClassCastException if the provider yields anything other than an
        // ExecutionContext.
        ExecutionContext coroutineContext = (ExecutionContext) provider.get();

        return new ContextualSource(
            coroutineContext,
            ExecutorHolder3.DEFAULT);
    }
}
