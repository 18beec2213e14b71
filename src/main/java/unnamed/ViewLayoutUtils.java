/*
 * Helpers that bridge Android views and Compose: placing a view at its layout node's root
 * position, flipping the sign of offsets and velocities, and mapping an int type to a nested
 * scroll source.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.node.LayoutNode;

public abstract class ViewLayoutUtils {
    public static final ViewLayoutHelper INSTANCE = new ViewLayoutHelper();

    public static final void _access$layoutAccordingTo(View view, LayoutNode node) {
        long positionInRoot = LayoutCoordinatesUtils.positionInRoot(node.getCoordinates());
        // The packed position holds x in the high 32 bits and y in the low 32 bits
        int left = Math.round(Float.intBitsToFloat((int) (positionInRoot >> 32)));
        int top = Math.round(Float.intBitsToFloat((int) (positionInRoot & 0xffffffffL)));
        // Each coordinate is rounded to the nearest int, e.g. x 10.6 gives left 11, and the view
        // keeps its measured size.
        view.layout(left, top, view.getMeasuredWidth() + left, view.getMeasuredHeight() + top);
    }

    public static final float _access$toComposeOffset(int value) {
        return value * -1.0F;
    }

    public static final float _access$toComposeVelocity(float velocity) {
        return velocity * -1.0F;
    }

    /**
     * Type 0 maps to user input; every other value maps to side effect.
     */
    public static final int _access$toNestedScrollSource(int type) {
        if (type == 0) {
            return NestedScrollSource.Companion.getUserInput_WNlRxjI();
        }
        return NestedScrollSource.Companion.getSideEffect_WNlRxjI();
    }
}
