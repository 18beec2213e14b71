/*
 * Helpers for drawing a GraphicsLayer inside a DrawScope and for giving it an outline. setOutline
 * branches on the outline kind and packs its geometry into the long values the layer setters take.
 * Each long holds two floats' raw bits, the first in the high 32 bits and the second in the low
 * 32.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.geometry.Offset;

public abstract class GraphicsLayerUtils {
    public static final float DefaultCameraDistance = 8.0f;

    /**
     * Draws onto the draw context's canvas, passing the context's current graphics layer as the
     * second argument.
     */
    public static final void drawLayer(DrawScope drawScope, GraphicsLayer graphicsLayer) {
        graphicsLayer.draw$ui_graphics(((LayerDrawContext) drawScope.getDrawContext()).getCanvas(), ((LayerDrawContext) drawScope.getDrawContext()).getGraphicsLayer());
    }

    public static final void setOutline(GraphicsLayer graphicsLayer, Outline2 outline2) {
        if (outline2 instanceof Outline2.Rectangle) {
            Outline2.Rectangle rectangle = (Outline2.Rectangle) outline2;
            // The offset packs left and top, and the size packs width and height. A rect from (10,
            // 20) to (110, 70) gives offset (10, 20) and size 100 by 50.
            graphicsLayer.setRectOutline_tz77jQw(Offset.constructor_impl(((long) Float.floatToRawIntBits(rectangle.getRect().getLeft()) << 32) | (Float.floatToRawIntBits(rectangle.getRect().getTop()) & 4294967295L)), ColorValue.constructor_impl((Float.floatToRawIntBits(rectangle.getRect().getBottom() - rectangle.getRect().getTop()) & 4294967295L) | ((long) Float.floatToRawIntBits(rectangle.getRect().getRight() - rectangle.getRect().getLeft()) << 32)));
        } else if (outline2 instanceof Outline2.Generic) {
            graphicsLayer.setPathOutline(((Outline2.Generic) outline2).getPath());
        } else if (outline2 instanceof Outline2.Rounded) {
            Outline2.Rounded rounded = (Outline2.Rounded) outline2;
            // A precomputed round-rect path takes priority over the round-rect fields, and
            // returning here keeps the setRoundRectOutline call from replacing it.
            if (rounded.getRoundRectPath$ui_graphics() != null) {
                graphicsLayer.setPathOutline(rounded.getRoundRectPath$ui_graphics());
                return;
            }
            RoundedRect roundRect = rounded.getRoundRect();
            // Only one radius is passed, taken from the high 32 bits of the bottom-left corner
            // radius.
            graphicsLayer.setRoundRectOutline_TNW_H78(Offset.constructor_impl(((long) Float.floatToRawIntBits(roundRect.getLeft()) << 32) | (Float.floatToRawIntBits(roundRect.getTop()) & 4294967295L)), ColorValue.constructor_impl((Float.floatToRawIntBits(roundRect.getHeight()) & 4294967295L) | ((long) Float.floatToRawIntBits(roundRect.getWidth()) << 32)), Float.intBitsToFloat((int) (roundRect.getBottomLeftCornerRadius_kKHJgLs() >> 32)));
        } else {
            Logger3.noWhenBranchMatched();
        }
    }
}
