/*
 * Disposal handle that, when disposed, removes the captured handler from the captured
 * BackDispatcher, with both references fixed at construction.
 */
package unnamed;

import androidx.activity.compose.ComposePredictiveBackHandler;

public final class RemoveBackHandlerEffect implements fv4 {
    public final BackDispatcher $backDispatcher;
    public final ComposePredictiveBackHandler $handler;

    public RemoveBackHandlerEffect(BackDispatcher backDispatcher, ComposePredictiveBackHandler composePredictiveBackHandler) {
        this.$backDispatcher = backDispatcher;
        this.$handler = composePredictiveBackHandler;
    }

    /**
     * Removal is the only action, and the handler's enabled state is left untouched.
     */
    @Override
    public void dispose() {
        this.$backDispatcher.removeHandler(this.$handler);
    }
}
