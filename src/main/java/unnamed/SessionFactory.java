/*
 * Provider that builds a new ContextualSource on each get, pairing the delegate's SessionData with
 * an executor.
 */
package unnamed;

public final class SessionFactory implements ObjectProvider {
    public final CompositeResponse delegate;

    public SessionFactory(CompositeResponse compositeResponse) {
        this.delegate = compositeResponse;
    }

    @Override
    public final Object get() {
        SessionData session = (SessionData) this.delegate.get();
        // The executor is fetched from ExecutorProvider on every call rather than held by the
        // factory.
        CloseableExecutorService executor = ExecutorProvider.getExecutor();
        return new ContextualSource(session, executor);
    }

    /**
     * Only the first response is kept as the delegate.
     */
    public static SessionFactory create(CompositeResponse compositeResponse, CompositeResponse ignored) {
        return new SessionFactory(compositeResponse);
    }
}
