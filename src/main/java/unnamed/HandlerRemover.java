package unnamed;

public final class HandlerRemover implements DisposableEffectRunner {
    public final BackDispatcher backDispatcher;
    public final BackEnabledCallback callback;

    public HandlerRemover(LifecycleEffectScope it, BackDispatcher backDispatcher, BackEnabledCallback callback) {
        this.backDispatcher = backDispatcher;
        this.callback = callback;
    }

    /**
     * The lifecycle counterpart of BackHandlerDisposable: it removes the callback when the lifecycle
     * stops or the effect is disposed.
     */
    @Override
    public void runStopOrDisposeEffect() {
        this.backDispatcher.removeHandler(this.callback);
    }
}
