/*
 * Drawing state that a draw scope reads and writes. Transform and size must be implemented, while
 * density, layout direction, graphics layer and canvas have fallback defaults. The default setters
 * do nothing, so an implementation that overrides only size will still return the default density,
 * Ltr, a null layer and EmptyCanvas after any set call.
 */
package unnamed;

import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.drawscope.DrawContextKt;
import androidx.compose.ui.graphics.drawscope.DrawTransform;
import androidx.compose.ui.graphics.drawscope.EmptyCanvas;
import androidx.compose.ui.unit.Density;

public interface DrawContext {
    DrawTransform getTransform();

    /**
     * The size is packed into a long, and any implementation must also provide setSize_uvyYCjk.
     */
    long getSize_NH_jbRc();

    default Density getDensity() {
        return DrawContextKt.getDefaultDensity();
    }

    default LayoutDirection getLayoutDirection() {
        return LayoutDirection.Ltr;
    }

    default GraphicsLayer getGraphicsLayer() {
        // Null means no layer is attached, and callers must allow for it.
        return null;
    }

    default Canvas getCanvas() {
        return EmptyCanvas.INSTANCE;
    }

    void setSize_uvyYCjk(long size);

    default void setDensity(Density value) {
    }

    default void setLayoutDirection(LayoutDirection value) {
    }

    default void setGraphicsLayer(GraphicsLayer value) {
    }

    default void setCanvas(Canvas value) {
    }
}
