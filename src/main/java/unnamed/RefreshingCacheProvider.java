/*
 * Supplies a new RefreshingCache on each get. It is built from the entry supplier,
 * Integer.MAX_VALUE as a long, the value of executorProvider cast to Clock, an executor from
 * ExecutorProvider.createExecutor, and the timeout source.
 */
package unnamed;

public final class RefreshingCacheProvider implements ObjectProvider {

    public final CompositeResponse entryProvider;

    public final CompositeResponse executorProvider;

    public final CompositeResponse timeoutProvider;

    public RefreshingCacheProvider(final CompositeResponse compositeResponse, final CompositeResponse compositeResponse2, final CompositeResponse compositeResponse3) {
        this.entryProvider = compositeResponse;
        this.executorProvider = compositeResponse2;
        this.timeoutProvider = compositeResponse3;
    }

    /**
     * Passes its first, second and fourth arguments to the constructor.
     */
    public static RefreshingCacheProvider create(final CompositeResponse compositeResponse, final CompositeResponse compositeResponse2, final CompositeResponse compositeResponse3, final CompositeResponse compositeResponse4) {
        return new RefreshingCacheProvider(compositeResponse, compositeResponse2, compositeResponse4);
    }

    @Override
    public final Object get() {
        // entryProvider must be an EntrySupplierProvider, or the cast fails.
        return new RefreshingCache(((EntrySupplierProvider) entryProvider).get(), 2147483647L, (Clock) executorProvider.get(), ExecutorProvider.createExecutor(), (TimeoutSource) timeoutProvider.get());
    }
}
