/*
 * Stop-or-dispose handler for a lifecycle effect that turns the held back callback off by calling
 * setBackEnabled(false).
 */
package unnamed;

public final class BackEnabledDisposer implements DisposableEffectRunner {
    public final BackEnabledCallback callback;

    public BackEnabledDisposer(LifecycleEffectScope it, BackEnabledCallback callback) {
        this.callback = callback;
    }

    @Override
    public void runStopOrDisposeEffect() {
        this.callback.setBackEnabled(false);
    }
}
