/*
 * Builds a fresh ServiceClient on every get, from an executor and three injected providers for
 * config, params and a string.
 */
package unnamed;

public final class ServiceClientProvider implements ObjectProvider {
    public final CompositeResponse configProvider;
    public final CompositeResponse paramsProvider;
    public final CompositeResponse stringProvider;

    public ServiceClientProvider(CompositeResponse configProvider, CompositeResponse paramsProvider, CompositeResponse stringProvider) {
        this.configProvider = configProvider;
        this.paramsProvider = paramsProvider;
        this.stringProvider = stringProvider;
    }

    /**
     * The first argument is accepted but not used.
     */
    public static ServiceClientProvider create(CompositeResponse compositeResponse, CompositeResponse configProvider, CompositeResponse paramsProvider, CompositeResponse stringProvider) {
        return new ServiceClientProvider(configProvider, paramsProvider, stringProvider);
    }

    @Override
    public final ServiceClient get() {
        // The executor is read statically from ExecutorProvider on every call rather than
        // injected.
        CloseableExecutorService closeableExecutorService = ExecutorProvider.get();
        ServiceConfig config = (ServiceConfig) this.configProvider.get();
        // The params provider must actually be a PageProvider, and its page is used rather than
        // its get result; any other type throws ClassCastException.
        AdParams params = ((PageProvider) this.paramsProvider).getPage();
        String string = (String) this.stringProvider.get();
        return new ServiceClient(closeableExecutorService, config, params, string);
    }
}
