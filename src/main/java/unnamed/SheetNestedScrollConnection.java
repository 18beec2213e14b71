/*
 * Feeds nested-scroll deltas and flings on one axis into a Material 3 SheetState's
 * anchored-draggable state. Before a child scrolls, negative user deltas move the sheet first.
 * After it scrolls, any leftover user delta moves the sheet, and flings are reported to onFling.
 * Offsets and velocities are packed longs, so each method unpacks the axis given by orientation
 * and repacks through floatToOffset.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.material3.SheetState;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.geometry.Offset;

/**
 * Represents the bottom sheet dragging nested scroll logic.
 */
public final class SheetNestedScrollConnection implements ScrollConnection {
    public final SheetState sheetState;
    public final UnaryCallback onFling;
    public final Orientation orientation;

    /**
     * @param sheetState The state of the bottom sheet.
     * @param orientation The orientation the scrolling framework uses for this sheet.
     * @param onFling callback invoked with the fling velocity.
     */
    public SheetNestedScrollConnection(SheetState sheetState, Orientation orientation, UnaryCallback onFling) {
        this.sheetState = sheetState;
        this.onFling = onFling;
        this.orientation = orientation;
    }

    /**
     * Puts value on the orientation's axis and zero on the other; for Vertical, 12f becomes (0,
     * 12).
     */
    public final long floatToOffset(float value) {
        Orientation horizontal = Orientation.Horizontal;
        Orientation orientation = this.orientation;
        float x = orientation == horizontal ? value : 0.0F;
        float y = orientation != Orientation.Vertical ? 0.0F : value;
        long xBits = Float.floatToRawIntBits(x);
        // Packs x into the high and y into the low 32 bits of the offset
        return Offset.constructor_impl(Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32);
    }

    @Override
    public long onPreScroll_OzD1aCk(long available, int source) {
        // Reads the high 32 bits for Horizontal and the low 32 bits for Vertical, matching
        // floatToOffset.
        float delta = Float.intBitsToFloat((int) (orientation == Orientation.Horizontal ? available >> 32 : available & 0xffffffffL));
        // Only a negative delta from user input goes to the sheet before the child, and the
        // returned offset is what the sheet consumed. Fling-driven or positive deltas are left to
        // the child.
        if (delta < 0.0F && ScrollSource.equals_impl0(source, ScrollSource.Companion.getUserInput_WNlRxjI())) {
            return floatToOffset(sheetState.getAnchoredDraggableState$material3().dispatchRawDelta(delta));
        }
        return Offset.Companion.getZero_F1C5BW0();
    }

    @Override
    public long onPostScroll_DzOQY0M(long consumed, long available, int source) {
        // Whatever the child left over, in either direction, is offered to the sheet when it came
        // from user input.
        if (ScrollSource.equals_impl0(source, ScrollSource.Companion.getUserInput_WNlRxjI())) {
            return floatToOffset(sheetState.getAnchoredDraggableState$material3()
                    .dispatchRawDelta(Float.intBitsToFloat((int) (orientation == Orientation.Horizontal ? available >> 32
                    : available & 0xffffffffL))));
        }
        return Offset.Companion.getZero_F1C5BW0();
    }

    @Override
    public Object onPreFling_QWom1Mo(long available, Continuation<? super VelocityValue> continuation) {
        float toFling;
        if (orientation == Orientation.Horizontal) {
            toFling = VelocityValue.getX_impl(available);
        } else {
            toFling = VelocityValue.getY_impl(available);
        }
        SheetState state = sheetState;
        float currentOffset = state.requireOffset();
        float minAnchor = state.getAnchoredDraggableState$material3().getAnchors().minAnchor();
        // While the sheet's offset exceeds its smallest anchor, a negative velocity goes to
        // onFling and is reported fully consumed; any other case consumes nothing.
        if (toFling < 0.0F && currentOffset > minAnchor) {
            onFling.invoke(BoxingHelpers.boxFloat(toFling));
            // Consume the velocity to prevent scrolling
        } else {
            available = VelocityValue.Companion.getZero_9UxMQ8M();
        }
        return VelocityValue.box_impl(available);
    }

    @Override
    public Object onPostFling_RZ2iAVY(long consumed, long available, Continuation<? super VelocityValue> continuation) {
        // Always passes the remaining velocity to onFling and reports it all consumed, returning
        // without suspending.
        Float velocity = BoxingHelpers.boxFloat(orientation == Orientation.Horizontal ? VelocityValue.getX_impl(available) : VelocityValue.getY_impl(available));
        onFling.invoke(velocity);
        return VelocityValue.box_impl(available);
    }
}
