/*
 * Owns one graphics layer, created from the given context at construction. The layer is handed
 * back to that same context once the holder is forgotten or abandoned.
 */
package unnamed;

import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.graphics.GraphicsContext;

public final class GraphicsLayerObserver implements WrappedNode {
    public final GraphicsContext graphicsContext;
    public final GraphicsLayer graphicsLayer;

    public GraphicsLayerObserver(GraphicsContext context) {
        this.graphicsContext = context;
        this.graphicsLayer = context.createGraphicsLayer();
    }

    public final GraphicsLayer getGraphicsLayer() {
        return this.graphicsLayer;
    }

    @Override
    public void onAbandoned() {
        this.graphicsContext.releaseGraphicsLayer(this.graphicsLayer);
    }

    @Override
    public void onForgotten() {
        this.graphicsContext.releaseGraphicsLayer(this.graphicsLayer);
    }

    /**
     * Nothing is needed here, because the layer already exists from the constructor.
     */
    @Override
    public void onRemembered() {
    }
}
