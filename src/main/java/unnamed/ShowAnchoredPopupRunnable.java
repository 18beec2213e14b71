/*
 * Shows the popup only if its anchor view exists and is attached to a window, which may no longer
 * be true by the time a deferred run happens.
 */
package unnamed;

import android.view.View;

public final class ShowAnchoredPopupRunnable implements Runnable {
    public final AnchoredPopupWindow popup;

    public ShowAnchoredPopupRunnable(AnchoredPopupWindow anchoredPopupWindow) {
        this.popup = anchoredPopupWindow;
    }

    @Override // java.lang.Runnable
    public void run() {
        View anchorView = this.popup.getAnchorView();
        if (anchorView == null || anchorView.getWindowToken() == null) {
            return;
        }
        this.popup.show();
    }
}
