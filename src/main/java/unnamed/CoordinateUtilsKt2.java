/*
 * Converts positions and rectangles between the decorator, text layout and core node spaces of a
 * text field, and from window space, and clamps a packed offset into a rectangle. An offset
 * travels as a long holding two float bit patterns, with x in the high 32 bits and y in the low
 * 32. Each conversion reads the current node coordinates from TextLayoutState. When a needed node
 * is missing or detached, it returns its input unchanged, so callers still get a usable value
 * before layout has attached the nodes.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.foundation.text.input.internal.TextLayoutState;
import androidx.compose.ui.layout.LayoutCoordinates;

public abstract class CoordinateUtilsKt2 {
    /**
     * Clamps x into [left, right] and y into [top, bottom] independently. For example, x=120 and
     * y=-5 in a rect from (0,0) to (100,50): x is not below 0 but exceeds 100, so it becomes 100;
     * y is below 0, so it becomes 0.
     */
    public static final long coerceIn_3MmeM6k(long offset, Rect rect) {
        float intBitsToFloat = Float.intBitsToFloat((int) (offset >> 32));
        float left = rect.getLeft();
        if (intBitsToFloat < left) {
            intBitsToFloat = left;
        } else {
            float intBitsToFloat2 = Float.intBitsToFloat((int) (offset >> 32));
            float right = rect.getRight();
            if (intBitsToFloat2 > right) {
                intBitsToFloat = right;
            } else {
                intBitsToFloat = Float.intBitsToFloat((int) (offset >> 32));
            }
        }
        // The low 32 bits carry y; the mask drops the x bits before narrowing to int.
        float intBitsToFloat3 = Float.intBitsToFloat((int) (offset & 0xffffffffL));
        float top = rect.getTop();
        if (intBitsToFloat3 < top) {
            intBitsToFloat3 = top;
        } else {
            float intBitsToFloat4 = Float.intBitsToFloat((int) (offset & 0xffffffffL));
            float bottom = rect.getBottom();
            if (intBitsToFloat4 > bottom) {
                intBitsToFloat3 = bottom;
            } else {
                intBitsToFloat3 = Float.intBitsToFloat((int) (offset & 0xffffffffL));
            }
        }
        // The low half is masked so that sign extension of a negative y's bits does not overwrite
        // x in the high half.
        return GeometryOffset.constructor_impl(((long) Float.floatToRawIntBits(intBitsToFloat)) << 32 | Float.floatToRawIntBits(intBitsToFloat3) & 0xffffffffL);
    }

    /**
     * Maps an offset from decorator space into text layout space. It returns the offset unchanged
     * when either node is null, or when the decorator exists but either node is detached.
     */
    public static final long fromDecorationToTextLayout_Uv8p0NA(TextLayoutState textFieldSelectionStateData, long offset) {
        LayoutCoordinates textLayoutNodeCoordinates = textFieldSelectionStateData.getTextLayoutNodeCoordinates();
        if (textLayoutNodeCoordinates != null) {
            LayoutCoordinates decoratorNodeCoordinates = textFieldSelectionStateData.getDecoratorNodeCoordinates();
            GeometryOffset converted = decoratorNodeCoordinates != null ? GeometryOffset.box_impl(textLayoutNodeCoordinates.isAttached() && decoratorNodeCoordinates.isAttached() ? textLayoutNodeCoordinates.localPositionOf_R5De75A(decoratorNodeCoordinates, offset) : offset) : null;
            if (converted != null) {
                return converted.unbox_impl();
            }
        }
        return offset;
    }

    /**
     * Maps an offset from text layout space to core node space and needs both nodes to be
     * attached; otherwise it returns the offset as given.
     */
    public static final long fromTextLayoutToCore_Uv8p0NA(TextLayoutState textFieldSelectionStateData, long offset) {
        GeometryOffset converted;
        LayoutCoordinates textLayoutNodeCoordinates = textFieldSelectionStateData.getTextLayoutNodeCoordinates();
        if (textLayoutNodeCoordinates != null && textLayoutNodeCoordinates.isAttached()) {
            LayoutCoordinates coreNodeCoordinates = textFieldSelectionStateData.getCoreNodeCoordinates();
            converted = coreNodeCoordinates != null && coreNodeCoordinates.isAttached() ? GeometryOffset.box_impl(coreNodeCoordinates.localPositionOf_R5De75A(textLayoutNodeCoordinates, offset)) : null;
            if (converted != null) {
                return converted.unbox_impl();
            }
        }
        return offset;
    }

    /**
     * Shifts the rectangle by the top-left corner of the text layout node's bounding box as seen
     * from the decorator, which moves it into decorator space. The false argument asks for the box
     * without clipping.
     */
    public static final Rect fromTextLayoutToDecoration(TextLayoutState textFieldSelectionStateData, Rect rect) {
        LayoutCoordinates textLayoutNodeCoordinates = textFieldSelectionStateData.getTextLayoutNodeCoordinates();
        if (textLayoutNodeCoordinates != null && textLayoutNodeCoordinates.isAttached()) {
            LayoutCoordinates decoratorNodeCoordinates = textFieldSelectionStateData.getDecoratorNodeCoordinates();
            LayoutCoordinates attachedDecoratorNodeCoordinates = decoratorNodeCoordinates != null && decoratorNodeCoordinates.isAttached() ? decoratorNodeCoordinates : null;
            if (attachedDecoratorNodeCoordinates != null) {
                return rect.translate_k_4lQ0M(attachedDecoratorNodeCoordinates.localBoundingBoxOf(textLayoutNodeCoordinates, false).getTopLeft_F1C5BW0());
            }
        }
        return rect;
    }

    /**
     * Converts a window position to decorator space, or returns it as given when the decorator is
     * missing or detached.
     */
    public static final long fromWindowToDecoration_Uv8p0NA(TextLayoutState textFieldSelectionStateData, long offset) {
        LayoutCoordinates decoratorNodeCoordinates = textFieldSelectionStateData.getDecoratorNodeCoordinates();
        return (decoratorNodeCoordinates == null || !decoratorNodeCoordinates.isAttached()) ? offset : decoratorNodeCoordinates.windowToLocal_MK_Hz9U(offset);
    }
}
