/*
 * Creates drop-shadow and inner-shadow painters from a shape and a density. The defaults build a
 * new painter on each call, and the default clearCache does nothing.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

public interface ShadowPainterFactory {
    default void clearCache() {
    }

    default DropShadowPainter createDropShadowPainter(Shape sheetColors, ShadowDensity densityScale) {
        return new DropShadowPainter(sheetColors, densityScale);
    }

    default InnerShadowPainter createInnerShadowPainter(Shape sheetColors, ShadowDensity densityScale) {
        return new InnerShadowPainter(sheetColors, densityScale);
    }
}
