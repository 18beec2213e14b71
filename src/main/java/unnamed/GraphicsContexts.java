/*
 * Factory that returns a new GraphicsContextImpl for the given ViewGroup, typed as Compose's
 * GraphicsContext.
 */
package unnamed;

import androidx.compose.ui.graphics.GraphicsContext;

import android.view.ViewGroup;

public abstract class GraphicsContexts {
    public static final GraphicsContext GraphicsContext(ViewGroup viewGroup) {
        return new GraphicsContextImpl(viewGroup);
    }
}
