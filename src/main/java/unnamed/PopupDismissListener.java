/*
 * Forwards the popup window's dismiss event to the controller's dismiss method, so closing by any
 * means reaches the controller.
 */
package unnamed;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final PopupController owner;

    public PopupDismissListener(PopupController popupController) {
        this.owner = popupController;
    }

    @Override
    public void onDismiss() {
        this.owner.dismiss();
    }
}
