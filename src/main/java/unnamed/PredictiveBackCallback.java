/*
 * Effect-setup function that registers a predictive back handler with a dispatcher and returns the
 * object that later removes it. kind picks the scope type: 0 means a DisposableEffect scope, and
 * any other value means a lifecycle effect scope.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.activity.compose.ComposePredictiveBackHandler;
import androidx.compose.runtime.DisposableEffectScope;

public final class PredictiveBackCallback implements Function1 {
    public final int kind;
    public final BackDispatcher backDispatcher;
    public final ComposePredictiveBackHandler handler;

    public PredictiveBackCallback(BackDispatcher backDispatcher, ComposePredictiveBackHandler handler, int kind) {
        this.kind = kind;
        this.backDispatcher = backDispatcher;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // Registration happens as soon as invoke runs, and RemoveBackHandlerEffect keeps
                // the same dispatcher and handler so it can undo the addHandler call.
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                BackDispatcher backDispatcher = this.backDispatcher;
                ComposePredictiveBackHandler handler = this.handler;
                this.backDispatcher.addHandler(this.handler);
                return new RemoveBackHandlerEffect(backDispatcher, handler);
            default:
                // Any kind other than 0 lands here, and the lifecycle scope is passed on to the
                // removal effect with the dispatcher and handler.
                LifecycleEffectScope lifecycleEffectScope = (LifecycleEffectScope) obj;
                BackDispatcher backDispatcher2 = this.backDispatcher;
                ComposePredictiveBackHandler handler2 = this.handler;
                this.backDispatcher.addHandler(this.handler);
                return new RemoveBackHandlerOnStopEffect(lifecycleEffectScope, backDispatcher2, handler2);
        }
    }
}
