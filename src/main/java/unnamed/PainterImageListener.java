/*
 * An ImageTarget that acts only on the start callback; its success and error callbacks do nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.compose.ui.graphics.painter.Painter;

import coil.compose.AsyncImagePainter;

/**
 * Moves the painter into its next state with the start drawable, if any.
 */
public final /* synthetic */ class PainterImageListener implements ImageTarget {

    public final AsyncImagePainter painter;

    public PainterImageListener(AsyncImagePainter asyncImagePainter) {
        this.painter = asyncImagePainter;
    }

    @Override
    public void onSuccess(final Drawable drawable) {
    }

    @Override
    public void onError(final Drawable drawable) {
    }

    @Override
    public void onStart(final Drawable drawable) {
        // A null drawable gives a null start painter and skips the call to e.
        Painter startPainter = drawable != null ? painter.e(drawable) : null;
        // The new state object wraps the start painter, which may be null, and is handed to f.
        painter.f(new AsyncImagePainter.b.b_2(startPainter));
    }
}
