/*
 * Provider that builds a new Pipeline on every get() call. Each Pipeline gets the executor from
 * ExecutorProvider plus the objects from three providers held as CompositeResponse.
 */
package unnamed;

public final class PipelineProvider implements ObjectProvider {
    public final CompositeResponse primaryProvider;
    public final CompositeResponse secondaryProvider;
    public final CompositeResponse tertiaryProvider;

    public PipelineProvider(CompositeResponse primaryProvider,
                            CompositeResponse secondaryProvider, CompositeResponse tertiaryProvider) {

        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.tertiaryProvider = tertiaryProvider;
    }

    /**
     * The first argument is ignored; the other three become primary, secondary and tertiary, in
     * that order.
     */
    public static PipelineProvider create(CompositeResponse compositeResponse, CompositeResponse compositeResponse2,
                                          CompositeResponse compositeResponse3, CompositeResponse compositeResponse4) {
        return new PipelineProvider(compositeResponse2, compositeResponse3, compositeResponse4);
    }

    @Override
    public final Pipeline get() {
        // Each field is cast to a specific provider type. A CompositeResponse of another type
        // therefore fails here with ClassCastException, not at construction.
        return new Pipeline(ExecutorProvider.provideExecutor(), ((AsyncExecutorProvider) primaryProvider).get(),
                ((ThreadHelperProvider) secondaryProvider).get(), (AbstractTaskExecutor) tertiaryProvider.get());
    }
}
