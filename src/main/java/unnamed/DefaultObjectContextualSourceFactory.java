/*
 * Supplies a ContextualSource on each get(). It pairs the value from the injected provider, cast
 * to DefaultObject, with the executor returned by ExecutorProvider.provideExecutor.
 */
package unnamed;

public final class DefaultObjectContextualSourceFactory implements ObjectProvider {
    public final Provider4 defaultObjectProvider;

    public DefaultObjectContextualSourceFactory(Provider4 defaultObjectProvider) {
        this.defaultObjectProvider = defaultObjectProvider;
    }

    /**
     * The second provider is accepted but discarded.
     */
    public static DefaultObjectContextualSourceFactory create(Provider4 defaultObjectProvider, Provider4 ignoredProvider) {
        return new DefaultObjectContextualSourceFactory(defaultObjectProvider);
    }

    @Override
    public final Object get() {
        // Fails with ClassCastException if the provider yields something other than a
        // DefaultObject.
        DefaultObject value = (DefaultObject) defaultObjectProvider.get();
        CloseableExecutorService closeableExecutorService = ExecutorProvider.provideExecutor();
        return new ContextualSource(value, closeableExecutorService);
    }
}
