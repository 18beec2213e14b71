/*
 * Single Function1 that dispatches on mode to PressCallbacks. Mode 0 treats its argument as an
 * Offset and starts a press with no selection options. Any other mode treats it as a
 * PointerChange, reports its position change as a drag and consumes the change.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.geometry.Offset;

public final class PointerEventAdapter implements Function1 {
    public final int mode;
    public final PressCallbacks callbacks;

    public PointerEventAdapter(PressCallbacks callbacks, int mode) {
        this.mode = mode;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.mode) {
            case 0:
                this.callbacks.onStart_3MmeM6k(((Offset)p1).unbox_impl(), SelectionOptions.Companion.getNone());
                return Unit.INSTANCE;
            case 1: {
                PointerChange change = (PointerChange)p1;
                this.callbacks.onDrag_k_4lQ0M(PointerChangeUtils.positionChange(change));
                // Consuming the change marks it as handled, so later pointer handlers can see it
                // was already used.
                change.consume();
                return Unit.INSTANCE;
            }
            default: {
                PointerChange change = (PointerChange)p1;
                this.callbacks.onDrag_k_4lQ0M(PointerChangeUtils.positionChange(change));
                change.consume();
                return Unit.INSTANCE;
            }
        }
    }
}
