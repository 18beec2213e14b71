/*
 * Kotlin no-argument function that calls onStop or onCancel on the stored callbacks, depending on
 * a fixed index, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StopOrCancelAction implements Function0 {
    public final int actionIndex;
    public final PressCallbacks receiver;

    public StopOrCancelAction(PressCallbacks pressCallbacks, int i) {
        this.actionIndex = i;
        this.receiver = pressCallbacks;
    }

    @Override
    public final Object invoke() {
        PressCallbacks pressCallbacks = this.receiver;
        // Index 0 selects onStop; any other value, such as 1 or -1, selects onCancel.
        switch (this.actionIndex) {
            case 0:
                pressCallbacks.onStop();
                return Unit.INSTANCE;
            default:
                pressCallbacks.onCancel();
                return Unit.INSTANCE;
        }
    }
}
