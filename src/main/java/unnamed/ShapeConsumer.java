/*
 * Callback interface that accepts a Compose Shape through its single method.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

public interface ShapeConsumer {
    void shape(Shape sheetColorsCheckMinor);
}
