/*
 * Factory that builds a new OverlayController from four providers on each get call. The context
 * comes from the first provider, which must be a ContextProvider3. The other three providers' get
 * results are cast to OverlayConfig, OverlayExecutor and OverlayState.
 */
package unnamed;

public final class OverlayControllerFactory implements ObjectProvider {
    public final CompositeResponse contextProvider;
    public final CompositeResponse configProvider;
    public final CompositeResponse executorProvider;
    public final CompositeResponse stateProvider;

    public OverlayControllerFactory(
            final CompositeResponse contextProvider,
            final CompositeResponse configProvider,
            final CompositeResponse executorProvider,
            final CompositeResponse stateProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
        this.stateProvider = stateProvider;
    }

    /**
     * Static shortcut for the constructor; it adds no caching, so each factory is independent.
     */
    public static OverlayControllerFactory create(
            final CompositeResponse contextProvider,
            final CompositeResponse configProvider,
            final CompositeResponse executorProvider,
            final CompositeResponse stateProvider) {
        return new OverlayControllerFactory(contextProvider, configProvider, executorProvider, stateProvider);
    }

    @Override
    public final Object get() {
        // Arguments are evaluated left to right, so the providers are asked in the order context,
        // config, executor, state. A provider of the wrong type makes a cast throw
        // ClassCastException before the controller is built.
        return new OverlayController(
                ((ContextProvider3) contextProvider).getContext(),
                (OverlayConfig) configProvider.get(),
                (OverlayExecutor) executorProvider.get(),
                (OverlayState) stateProvider.get());
    }
}
