/*
 * Keeps a snapshot list of the interactions that are currently active. Start events are added as
 * they are collected from a flow, and the matching start is removed when its end or cancel event
 * arrives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlinx.coroutines.flow.FlowCollector;

public final class InteractionListCollector implements FlowCollector {
    public final SnapshotStateList interactions;

    public InteractionListCollector(final SnapshotStateList snapshotStateList) {
        this.interactions = snapshotStateList;
    }

    /**
     * Untyped entry point from FlowCollector. It casts to InteractionEvent, so a value of any
     * other type throws ClassCastException.
     */
    @Override
    public Object emit(Object obj, Continuation continuation) {
        return emit((InteractionEvent) obj, continuation);
    }

    /**
     * Starts are added themselves, while end and cancel events remove the start they carry. For
     * example, PressStart p followed by a PressEnd holding p leaves the list empty. Event types
     * not listed change nothing, and the method returns Unit at once without suspending.
     */
    public final Object emit(final InteractionEvent interactionEvent, final Continuation<? super Unit> continuation) {
        if (interactionEvent instanceof PressStart) {
            this.interactions.add(interactionEvent);
        } else if (interactionEvent instanceof PressEnd) {
            this.interactions.remove(((PressEnd) interactionEvent).getPress());
        } else if (interactionEvent instanceof PressCancel) {
            this.interactions.remove(((PressCancel) interactionEvent).getPress());
        } else if (interactionEvent instanceof StartState) {
            this.interactions.add(interactionEvent);
        } else if (interactionEvent instanceof StartHolderImpl) {
            this.interactions.remove(((StartHolderImpl) interactionEvent).getStart());
        } else if (interactionEvent instanceof StartEnd) {
            this.interactions.remove(((StartEnd) interactionEvent).getStart());
        }
        return Unit.INSTANCE;
    }
}
