/*
 * Turns each reported constraint value into a ConstraintsState and pushes it into a coroutine
 * producer channel, so the flow built on that scope emits a met or not-met state each time the
 * value changes.
 */
package unnamed;

import androidx.work.impl.constraints.ConstraintsState;
import androidx.work.impl.constraints.controllers.BaseConstraintController;
import kotlinx.coroutines.channels.ProducerScope;

public final class ConstraintChangeListener implements ConstraintChangeCallback {
    public final BaseConstraintController controller;
    public final ProducerScope scope;

    public ConstraintChangeListener(BaseConstraintController controller, ProducerScope scope) {
        this.controller = controller;
        this.scope = scope;
    }

    @Override
    public void onConstraintChanged(Object value) {
        ConstraintsState state;
        BaseConstraintController controller = this.controller;
        // A constrained value yields ConstraintsNotMet carrying the result of controller.a(); any
        // other value yields the shared met state.
        if(controller.isConstrained(value)) {
            state = new ConstraintsState.ConstraintsNotMet(controller.a());
        }
        else {
            state = ConstraintsMetState.INSTANCE;
        }
        // trySend does not suspend, so a full or closed channel drops the state instead of
        // blocking the callback.
        this.scope.getChannel().trySend_JP2dKIU(state);
    }
}
