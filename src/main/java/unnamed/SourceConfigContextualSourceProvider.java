/*
 * Builds a new ContextualSource from the current source config and the executor from
 * ExecutorProvider.zzc on every zzb call.
 */
package unnamed;

public final class SourceConfigContextualSourceProvider implements ObjectProvider {
    public final CompositeResponse configProvider;

    public SourceConfigContextualSourceProvider(CompositeResponse configProvider) {
        this.configProvider = configProvider;
    }

    /**
     * The second provider is accepted but not stored.
     */
    public static SourceConfigContextualSourceProvider zza(CompositeResponse configProvider, CompositeResponse unusedProvider) {
        return new SourceConfigContextualSourceProvider(configProvider);
    }

    @Override  // unnamed.ObjectProvider
    public final Object zzb() {
        // Nothing is cached, so repeated zzb calls return separate ContextualSource instances.
        SourceConfig config = (SourceConfig)this.configProvider.zzb();
        CloseableExecutorService executorService = ExecutorProvider.zzc();
        return new ContextualSource(config, executorService);
    }
}
