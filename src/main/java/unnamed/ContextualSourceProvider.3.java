package unnamed;

public final class ContextualSourceProvider implements ObjectProvider {
    public final CompositeResponse configProvider;

    public ContextualSourceProvider(CompositeResponse configProvider) {
        this.configProvider = configProvider;
    }

    /**
     * The second provider is accepted but not kept.
     */
    public static ContextualSourceProvider zza(CompositeResponse configProvider, CompositeResponse unusedProvider) {
        return new ContextualSourceProvider(configProvider);
    }

    @Override  // unnamed.ObjectProvider
    public final Object zzb() {
        SourceConfig config = (SourceConfig)this.configProvider.zzb();
        CloseableExecutorService executorService = ExecutorProvider.zzc();
        // A new ContextualSource is built on every call; nothing is cached.
        return new ContextualSource(config, executorService);
    }
}
