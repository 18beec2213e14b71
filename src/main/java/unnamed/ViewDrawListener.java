/*
 * Draw listener that, on each draw pass, posts a DrawListenerRemover built from this listener to
 * the UI thread instead of acting inline.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewDrawListener implements ViewTreeObserver.OnDrawListener {
    public final DrawHost host;
    public final View view;

    public ViewDrawListener(DrawHost drawHost, View view) {
        this.host = drawHost;
        this.view = view;
    }

    @Override // android.view.ViewTreeObserver.OnDrawListener
    public void onDraw() {
        BitmapUtil.postOnUiThread(new DrawListenerRemover(this, this));
    }
}
