/*
 * Popup dismiss listener that does nothing when the window closes.
 */
package unnamed;

import android.widget.PopupWindow;

public final class DismissNoOpListener implements PopupWindow.OnDismissListener {
    @Override
    public void onDismiss() {
        // no-op
    }
}
