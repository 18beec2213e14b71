/*
 * Click listener that dismisses the PopupWindow given at construction each time a click arrives,
 * whichever view was clicked.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import net.daum.android.cafe.view.advertisement.PowerlinkAdvertisementLayout;

public final class PopupDismissListener2 implements View.OnClickListener {

    public final PopupWindow popupWindow;

    public PopupDismissListener2(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        PowerlinkAdvertisementLayout.Companion companion = PowerlinkAdvertisementLayout.Companion;
        popupWindow.dismiss();
    }
}
