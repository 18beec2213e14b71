/*
 * Forwards each viewport change to the host's position tracker, passing the rectangle's left and
 * top edges with false as the third argument.
 */
package unnamed;

import android.graphics.Rect;

public final class ScrollPositionListener implements ViewportChangeListener {
    public final AdSignalsHost host;

    public ScrollPositionListener(AdSignalsHost host) {
        this.host = host;
    }

    @Override
    public final void onViewportChanged(ViewportChange change) {
        Rect rect = change.rect;
        this.host.getPositionTracker().updatePosition(rect.left, rect.top, false);
    }
}
