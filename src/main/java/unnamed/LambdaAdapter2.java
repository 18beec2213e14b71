/*
 * A six-argument function whose body is chosen by switching_field. Mode 0 treats the receiver as a
 * SelectionManager and updates the selection from two offsets. Any other mode treats the receiver
 * as a WorkerItem array, ignores every argument and returns the array as a list.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.collections.ArraysKt;
import androidx.compose.ui.geometry.Offset;

public final class LambdaAdapter2 implements SixParamFunction {
    // selects which of the two lambda bodies runs
    public final int switching_field;
    public final Object receiver;

    public LambdaAdapter2(Object obj, int i) {
        this.switching_field = i;
        this.receiver = obj;
    }

    @Override // unnamed.SixParamFunction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        switch (switching_field) {
            case 0:
                SelectionManager selectionManager = (SelectionManager) this.receiver;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj2;
                long j = ((Offset) obj3).unbox_impl();
                long j2 = ((Offset) obj4).unbox_impl();
                boolean booleanValue2 = ((Boolean) obj5).booleanValue();
                SelectionOptions selectionOptions = (SelectionOptions) obj6;
                // Both offsets go through the same call a with the same layout coordinates, so
                // start and end are derived the same way.
                long start = selectionManager.a(layoutCoordinates, j);
                long end = selectionManager.a(layoutCoordinates, j2);
                // Touch mode is set before the update, so the update runs with the mode given by
                // the first argument.
                selectionManager.setInTouchMode(booleanValue);
                return Boolean.valueOf(selectionManager.updateSelection_jyLRC_s$foundation(start, end, booleanValue2, selectionOptions));
            default:
                // The receiver must be a WorkerItem array here, otherwise the cast throws
                // ClassCastException.
                return ArraysKt.toList((WorkerItem[]) this.receiver);
        }
    }
}
