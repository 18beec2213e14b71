/*
 * Provides a shared interaction source that keeps nothing. Its interactions are one empty flow,
 * and both emit paths discard the event.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NoOpInteractionSink implements MutableInteractionSource {
    public static final int $stable = 0;
    public static final NoOpInteractionSink INSTANCE = new NoOpInteractionSink();
    public static final Flow interactions = FlowOperators.emptyFlow();

    @Override
    public Flow<InteractionEvent> getInteractions() {
        return interactions;
    }

    @Override
    public Object emit(InteractionEvent interactionEvent, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public boolean tryEmit(InteractionEvent interactionEvent) {
        return true;
    }
}
