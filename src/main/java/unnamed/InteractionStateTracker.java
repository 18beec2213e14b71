/*
 * Tracks focus, hover and press as bits of one observable int, and answers isFocused, isHovered
 * and isPressed by masking it. collectInteractionsForLinks is a suspending call that collects the
 * source's interaction flow through an InteractionCollector, which receives a new buffer and this
 * tracker. The state starts at 0, so all three queries return false until bits are set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class InteractionStateTracker {

    public static final int $stable = 0;
    public final InteractionEventSource interactionSource;
    // Bit flags: 1 = focused, 2 = hovered, 4 = pressed
    public final ObservableIntState interactionState;

    public InteractionStateTracker(InteractionEventSource interactionSource) {
        this.interactionSource = interactionSource;
        this.interactionState = IntStateFactory.mutableIntStateOf(0);
    }

    /**
     * These accessors return the fixed masks 1, 2 and 4 and ignore the tracker passed in.
     */
    public static final int access$getFocused$p(InteractionStateTracker tracker) {
        return 1;
    }

    public static final int access$getHovered$p(InteractionStateTracker tracker) {
        return 2;
    }

    public static final int access$getPressed$p(InteractionStateTracker tracker) {
        return 4;
    }

    public final Object collectInteractionsForLinks(CoroutineContinuation<? super Unit> continuation) {
        final InteractionBuffer interactions = new InteractionBuffer(0, 1, null);

        Object result = this.interactionSource.getInteractions().collect(
            new InteractionCollector(interactions, this),
            continuation);
        // If collection suspends, the COROUTINE_SUSPENDED marker is passed up so the caller
        // suspends too; otherwise the flow has finished and Unit is returned.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final boolean isPressed() {
        // Example: a state of 5 (focused plus pressed) makes isPressed and isFocused true and
        // isHovered false.
        return (this.interactionState.getIntValue() & 4) != 0;
    }

    public final boolean isFocused() {
        return (this.interactionState.getIntValue() & 1) != 0;
    }

    public final boolean isHovered() {
        return (this.interactionState.getIntValue() & 2) != 0;
    }
}
