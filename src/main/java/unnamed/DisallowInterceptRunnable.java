/*
 * When run, asks the current parent of the host's target view to stop intercepting touch events;
 * if the view has no parent at that moment, it does nothing.
 */
package unnamed;

import android.view.ViewParent;

public final class DisallowInterceptRunnable implements Runnable {
    public final TouchInterceptHost host;

    public DisallowInterceptRunnable(TouchInterceptHost touchInterceptHost) {
        this.host = touchInterceptHost;
    }

    @Override
    public final void run() {
        ViewParent parent = this.host.targetView.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }
}
