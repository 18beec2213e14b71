/*
 * Stop-or-dispose callback for a lifecycle start effect that removes the captured handler from the
 * captured BackDispatcher when run.
 */
package unnamed;

import androidx.activity.compose.ComposePredictiveBackHandler;

public final class RemoveBackHandlerOnStopEffect implements DisposableEffectRunner {
    public final BackDispatcher backDispatcher;
    public final ComposePredictiveBackHandler handler;

    /**
     * The scope argument is not stored, and the dispatcher and handler are held for the later
     * removal.
     */
    public RemoveBackHandlerOnStopEffect(LifecycleStartEffectScope lifecycleStartEffectScope, BackDispatcher backDispatcher, ComposePredictiveBackHandler composePredictiveBackHandler) {
        this.backDispatcher = backDispatcher;
        this.handler = composePredictiveBackHandler;
    }

    @Override
    public void runStopOrDisposeEffect() {
        this.backDispatcher.removeHandler(this.handler);
    }
}
