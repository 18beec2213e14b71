/*
 * Turns each emitted Boolean into a visibility flag stored in a mutable state. A false emission
 * always stores false. A true one stores what the transitionIsVisible predicate returns for the
 * transition's current and target states. The boxed emit unboxes and delegates, so a non-Boolean
 * item throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.core.Transition;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlinx.coroutines.flow.FlowCollector;

public final class VisibilityCollector implements FlowCollector {
    public final MutableValueState $this_updateTransitionStatus;
    public final Transition $this_AnimatedEnterExitImpl;
    public final BooleanProvider $transitionIsVisible;

    @Override
    public Object emit(Object obj, Continuation continuation) {
        return emit(((Boolean) obj).booleanValue(), continuation);
    }

    public VisibilityCollector(MutableValueState transitionStatus, Transition transition, BooleanProvider booleanProvider) {
        this.$this_updateTransitionStatus = transitionStatus;
        this.$this_AnimatedEnterExitImpl = transition;
        this.$transitionIsVisible = booleanProvider;
    }

    public final Object emit(boolean initiallyVisible, Continuation<? super Unit> continuation) {
        boolean visible = false;
        if (initiallyVisible) {
            // The predicate is fetched through the AnimatedVisibility accessor on each true
            // emission rather than stored at construction.
            BiFunction2 transitionIsVisible = AnimatedVisibilityKt._access$AnimatedEnterExitImpl$lambda$5(this.$transitionIsVisible);
            Transition transition = this.$this_AnimatedEnterExitImpl;
            visible = ((Boolean) transitionIsVisible.invoke(transition.getCurrentState(), transition.getTargetState())).booleanValue();
        }
        this.$this_updateTransitionStatus.setValue(Boxing.boxBoolean(visible));
        // Returns Unit without suspending, so collection goes straight on to the next value.
        return Unit.INSTANCE;
    }
}
