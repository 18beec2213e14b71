package unnamed;

public final class ContextualSourceFactory implements ObjectProvider {
    public final Provider4 defaultObjectProvider;

    public ContextualSourceFactory(Provider4 defaultObjectProvider) {
        this.defaultObjectProvider = defaultObjectProvider;
    }

    public static ContextualSourceFactory create(Provider4 defaultObjectProvider, Provider4 ignoredProvider) {
        return new ContextualSourceFactory(defaultObjectProvider);
    }

    @Override
    public final Object get() {
        DefaultObject value = (DefaultObject) defaultObjectProvider.get();
        CloseableExecutorService closeableExecutorService = ExecutorProvider.provideExecutor();
        return new ContextualSource(value, closeableExecutorService);
    }
}
