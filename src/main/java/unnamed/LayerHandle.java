/*
 * Contract for a drawing layer: callers draw it onto a canvas, move and resize it, map offsets and
 * bounds either forwards or inversely, refresh its display list and properties, control its frame
 * rate, and rebind it to a new draw block through reuseLayer.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.graphics.layer.GraphicsLayer;

public interface LayerHandle {
    void destroy();

    void drawLayer(CanvasHandle canvas, GraphicsLayer parentLayer);

    float getFrameRate();

    float[] getUnderlyingMatrix_sQKQjiQ();

    void invalidate();

    void inverseTransform_58bKbWc(float[] matrix);

    boolean isFrameRateFromParent();

    boolean isInLayer_k_4lQ0M(long position);

    void mapBounds(MutableBounds rect, boolean inverse);

    long mapOffset_8S9VItk(long point, boolean inverse);

    void move__gyyYBs(long position);

    void resize_ozmzZPI(long size);

    void reuseLayer(Function22 drawBlock, Function0 invalidateParentLayer);

    void setFrameRate(float frameRate);

    void setFrameRateFromParent(boolean frameRateFromParent);

    void transform_58bKbWc(float[] matrix);

    void updateDisplayList();

    void updateLayerProperties(LayerPropertiesScope scope);
}
