/*
 * Collects a flow of Unit signals and starts stylus handwriting on the controller for each one,
 * returning at once with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class StylusHandwritingEmitter implements FlowCollector {
    public final StylusHandwritingController stylusController;

    @Override
    public Object emit(Object o, Continuation continuation) {
        return emit((Unit) o, continuation);
    }

    public StylusHandwritingEmitter(StylusHandwritingController controller) {
        this.stylusController = controller;
    }

    public final Object emit(Unit unit, Continuation<? super Unit> continuation) {
        this.stylusController.startStylusHandwriting();
        return Unit.INSTANCE;
    }
}
