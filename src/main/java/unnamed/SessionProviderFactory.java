/*
 * Builds a new ContextualSource on each get call. It uses the Session the stored provider
 * currently supplies and a fresh ExecutorProvider value.
 */
package unnamed;

public final class SessionProviderFactory implements ObjectProvider {
    public final CompositeResponse provider;

    public SessionProviderFactory(CompositeResponse compositeResponse) {
        this.provider = compositeResponse;
    }

    /**
     * Only the first argument is kept; the second is not used.
     */
    public static SessionProviderFactory create(CompositeResponse compositeResponse, CompositeResponse compositeResponse2) {
        return new SessionProviderFactory(compositeResponse);
    }

    @Override
    public final Object get() {
        return new ContextualSource((Session) this.provider.get(), ExecutorProvider.create());
    }
}
