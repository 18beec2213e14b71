/*
 * Runs one action on its target, chosen by operation. Operation 0 dismisses and returns
 * Boolean.TRUE, 1 performs the action and returns Unit, and any other value dismisses and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TargetActionInvoker implements Function0 {
    public final int operation;
    public final ActionTarget target;

    public TargetActionInvoker(ActionTarget actionTarget, int i) {
        this.operation = i;
        this.target = actionTarget;
    }

    @Override
    public final Object invoke() {
        int i = this.operation;
        ActionTarget actionTarget = this.target;
        switch (i) {
            case 0:
                actionTarget.dismiss();
                return Boolean.TRUE;
            case 1:
                actionTarget.performAction();
                return Unit.INSTANCE;
            default:
                actionTarget.dismiss();
                return Unit.INSTANCE;
        }
    }
}
