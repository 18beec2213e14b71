/*
 * Provider that, on each get, pairs the AdRequestState from its source with the default executor
 * in a new ContextualSource.
 */
package unnamed;

public final class ApplicationProvider implements ObjectProvider {
    public final CompositeResponse source;

    public ApplicationProvider(CompositeResponse compositeResponse) {
        this.source = compositeResponse;
    }

    /**
     * Only the first argument becomes the source; the second is ignored.
     */
    public static ApplicationProvider create(CompositeResponse compositeResponse, CompositeResponse compositeResponse2) {
        return new ApplicationProvider(compositeResponse);
    }

    @Override
    public final Object get() {
        // The cast throws ClassCastException if the source yields anything other than an
        // AdRequestState.
        AdRequestState observable = (AdRequestState) this.source.get();
        CloseableExecutorService executor = ExecutorProvider.defaultExecutor();
        return new ContextualSource(observable, executor);
    }
}
