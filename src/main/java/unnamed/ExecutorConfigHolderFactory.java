/*
 * Builds an ExecutorConfigHolder on each get(). It combines the executor from
 * ExecutorProvider.provideExecutor with the AppConfig2 taken from the injected provider.
 */
package unnamed;

public final class ExecutorConfigHolderFactory implements ObjectProvider {
    public final Provider4 appConfigProvider;

    public ExecutorConfigHolderFactory(Provider4 appConfigProvider) {
        this.appConfigProvider = appConfigProvider;
    }

    /**
     * Only the second provider is kept; the first is ignored.
     */
    public static ExecutorConfigHolderFactory create(Provider4 ignoredProvider, Provider4 appConfigProvider) {
        return new ExecutorConfigHolderFactory(appConfigProvider);
    }

    @Override
    public final ExecutorConfigHolder get() {
        CloseableExecutorService closeableExecutorService = ExecutorProvider.provideExecutor();
        AppConfig2 appConfig = (AppConfig2) appConfigProvider.get();
        return new ExecutorConfigHolder(closeableExecutorService, appConfig);
    }
}
