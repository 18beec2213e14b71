/*
 * Provider that, on each get call, wraps the ServiceSource from its injected provider together
 * with an executor service from ExecutorProvider in a new ContextualSource.
 */
package unnamed;

public final class ProviderFactory19 implements ObjectProvider {

    public final CompositeResponse provider;


    public ProviderFactory19(CompositeResponse compositeResponse) {
        this.provider = compositeResponse;
    }

    public static ProviderFactory19 create(CompositeResponse compositeResponse, CompositeResponse unused) {
        return new ProviderFactory19(compositeResponse);
    }

    @Override
    public final Object get() {
        return new ContextualSource((ServiceSource) this.provider.get(), ExecutorProvider.provideExecutorService());
    }
}
