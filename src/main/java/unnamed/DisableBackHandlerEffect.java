/*
 * Stop-or-dispose callback for a lifecycle start effect that switches the captured back handler
 * off without unregistering it.
 */
package unnamed;

import androidx.activity.compose.ComposePredictiveBackHandler;

public final class DisableBackHandlerEffect implements DisposableEffectRunner {
    public final ComposePredictiveBackHandler handler;

    /**
     * The scope argument is not kept, because only the handler is needed later.
     */
    public DisableBackHandlerEffect(LifecycleStartEffectScope lifecycleStartEffectScope, ComposePredictiveBackHandler composePredictiveBackHandler) {
        this.handler = composePredictiveBackHandler;
    }

    @Override
    public void runStopOrDisposeEffect() {
        this.handler.setBackEnabled(false);
    }
}
