/*
 * Disposal result that, when disposed, calls removeHandler on its BackDispatcher with the callback
 * it was constructed with.
 */
package unnamed;

public final class BackHandlerDisposable implements DisposableResult {
    public final BackDispatcher backDispatcher;
    public final BackEnabledCallback callback;

    public BackHandlerDisposable(BackDispatcher backDispatcher, BackEnabledCallback callback) {
        this.backDispatcher = backDispatcher;
        this.callback = callback;
    }

    @Override
    public void dispose() {
        this.backDispatcher.removeHandler(this.callback);
    }
}
