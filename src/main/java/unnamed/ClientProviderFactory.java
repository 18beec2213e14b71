/*
 * Factory that builds a new SignalCollector2 on each get call. It uses the context from the
 * context provider, the executor returned by ExecutorProvider, the set from the set supplier and
 * the value from the config provider. The providers must have the concrete types cast to in get,
 * or a ClassCastException is thrown.
 */
package unnamed;

import java.util.Set;

public final class ClientProviderFactory implements ObjectProvider {
    public final CompositeResponse contextProvider;
    public final CompositeResponse setSupplier;
    public final CompositeResponse configProvider;

    public ClientProviderFactory(CompositeResponse contextProvider, CompositeResponse setSupplierProvider, CompositeResponse configProvider2) {
        this.contextProvider = contextProvider;
        this.setSupplier = setSupplierProvider;
        this.configProvider = configProvider2;
    }

    /**
     * Only three of the four providers are stored; backgroundExecutorProvider is not passed to the
     * constructor.
     */
    public static ClientProviderFactory create(CompositeResponse contextProvider, CompositeResponse backgroundExecutorProvider, CompositeResponse setSupplierProvider, CompositeResponse configProvider2) {
        return new ClientProviderFactory(contextProvider, setSupplierProvider, configProvider2);
    }

    @Override
    public final SignalCollector2 get() {
        return new SignalCollector2(((ContextProvider) this.contextProvider).getContext(), ExecutorProvider.getExecutor(), (Set) ((SetFactory) this.setSupplier).get(), (AdCallback5) this.configProvider.get());
    }
}
