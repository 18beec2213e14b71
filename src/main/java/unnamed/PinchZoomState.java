/*
 * Handles a layout's global-position callback in one of two modes chosen by kind. Kind 0 hands the
 * three shared states to PinchZoomImageKt.handleGloballyPositioned. Any other kind fills them
 * directly from the layout coordinates, using the parent's center, the bounds in the parent and
 * the center of those bounds.
 */
package unnamed;

import androidx.compose.ui.unit.IntOffset;

import androidx.compose.ui.unit.IntSizeKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import com.kakao.kandinsky.preview.PinchZoomImageKt;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

public final class PinchZoomState implements Function1 {
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final int kind;

    public PinchZoomState(MutableState firstState, MutableState secondState, MutableState thirdState, int kind) {
        this.kind = kind;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    @Override
    public final Object invoke(Object onGloballyPositioned) {
        int kind = this.kind;
        MutableState mutableState1 = this.thirdState;
        MutableState mutableState2 = this.secondState;
        MutableState mutableState3 = this.firstState;

        LayoutCoordinates coords = (LayoutCoordinates) onGloballyPositioned;
        switch (kind) {
            case 0:
                return PinchZoomImageKt.handleGloballyPositioned(mutableState3, mutableState2, mutableState1, coords);
            default:
                LayoutCoordinates parentCoords = coords.getParentCoordinates();
                // Without a parent, the first state gets a zero offset. Otherwise it gets the
                // center of the parent's size, so a 200×100 parent gives (100, 50).
                IntOffset offsetState = IntOffset.box_impl(parentCoords != null
                                             ? IntSizeKt.getCenter_ozmzZPI(parentCoords.getSize_YbymL2g())
                                             : IntOffset.Companion.getZero_nOcc_ac());
                mutableState3.setValue(offsetState);
                mutableState2.setValue(LayoutCoordinatesKt.boundsInParent(coords));
                // The third state gets the center of the stored bounds. For example, bounds from
                // (10, 20) to (50, 60) give (30, 40).
                mutableState1.setValue(Offset.box_impl(((Rect) mutableState2.getValue()).getCenter_F1C5BW0()));
                return Unit.INSTANCE;
        }
    }
}
