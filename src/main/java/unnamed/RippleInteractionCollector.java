/*
 * Flow collector that turns interaction events into ripple changes on a RippleNode. A press start
 * adds a ripple, while press-wrapper and press-cancel events remove the ripple of the press they
 * carry; any other event updates the state layer. Each emit returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.compose.material.ripple.RippleNode;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

public final class RippleInteractionCollector implements FlowCollector {
    public final RippleNode rippleNode;
    public final CoroutineScope scope;

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Bridge from the untyped flow; an object that is not an InteractionEvent fails this cast.
        return emit((InteractionEvent) obj, continuation);
    }

    public RippleInteractionCollector(RippleNode rippleNode, CoroutineScope coroutineScope) {
        this.rippleNode = rippleNode;
        this.scope = coroutineScope;
    }

    public final Object emit(InteractionEvent interaction, Continuation<? super Unit> $completion) {
        if (interaction instanceof PressStartInteraction) {
            this.rippleNode.addRipple((PressStartInteraction) interaction, this.scope);
        } else if (interaction instanceof PressInteractionWrapper) {
            // Removal goes by the press the event carries, not by the event itself.
            this.rippleNode.removeRipple(((PressInteractionWrapper) interaction).getPress());
        } else if (interaction instanceof PressCancelInteraction) {
            this.rippleNode.removeRipple(((PressCancelInteraction) interaction).getPress());
        } else {
            // Every event not matched above, including unknown types, ends up here.
            this.rippleNode.updateStateLayer$material_ripple(interaction, this.scope);
        }
        return Unit.INSTANCE;
    }
}
