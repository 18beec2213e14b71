/*
 * Factory that builds a new ClientHolder2 on every get call from a fresh executor, the ad params
 * of its first provider and the consent manager of its second.
 */
package unnamed;

/**
 * Provides {@link ClientHolder2} instances.
 */
public final class ClientHolderFactory implements ObjectProvider {

    public final CompositeResponse firstProvider;
    public final CompositeResponse secondProvider;

    public ClientHolderFactory(
            CompositeResponse firstProvider,
            CompositeResponse secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    /**
     * Instantiates a new factory; the first provider is not used.
     */
    public static ClientHolderFactory create(
            CompositeResponse unused,
            CompositeResponse first,
            CompositeResponse second) {
        return new ClientHolderFactory(first, second);
    }

    /**
     * Provides a new {@code ClientHolder2}.
     */
    @Override
    public final Object get() {
        final CloseableExecutorService closeableExecutorService = ExecutorProvider.provideExecutorService();
        // The providers are stored as CompositeResponse, so get casts them here and on the next
        // line. A provider of any other type throws ClassCastException.
        final AdParams page = ((AdParamsProvider) firstProvider).getAdParams();
        final ConsentManager responseData = ((ConsentManagerProvider) secondProvider).get();
        return new ClientHolder2(closeableExecutorService, page, responseData);
    }
}
