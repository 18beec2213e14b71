/*
 * When clicked, inflates a help popup for the given PowercontentsAdvertisementLayout and shows it
 * as a drop-down under that layout's ivAdvertisementInfo view. Each click builds a new binding and
 * a new PopupWindow. The popup's close icon gets a PopupDismissListener2 for this window, and its
 * help text gets a HelpLinkClickListener bound to the same layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import net.daum.android.cafe.view.advertisement.PowercontentsAdvertisementLayout;

public final class AdvertisementInfoClickListener implements View.OnClickListener {
    public final PowercontentsAdvertisementLayout layout;

    public AdvertisementInfoClickListener(PowercontentsAdvertisementLayout powercontentsAdvertisementLayout) {
        this.layout = powercontentsAdvertisementLayout;
    }

    @Override
    public final void onClick(View view) {
        PowercontentsAdvertisementLayout.Companion companion = PowercontentsAdvertisementLayout.Companion;
        PowercontentsAdvertisementLayout powercontentsAdvertisementLayout = this.layout;
        // Inflating through the layout's own context gives the popup views the layout's theme and
        // resources.
        PopupHelpBinding inflate = PopupHelpBinding.inflate(LayoutInflater.from(powercontentsAdvertisementLayout.getContext()));
        // Width and height of -2 are ViewGroup.LayoutParams.WRAP_CONTENT, so the popup sizes to
        // its content; the final true makes it focusable.
        PopupWindow popupWindow = new PopupWindow(inflate.popupLayout, -2, -2, true);
        inflate.ivClose.setOnClickListener(new PopupDismissListener2(popupWindow));
        inflate.tvHelp.setOnClickListener(new HelpLinkClickListener(powercontentsAdvertisementLayout));
        popupWindow.setContentView(inflate.popupLayout);
        popupWindow.showAsDropDown(powercontentsAdvertisementLayout.binding.ivAdvertisementInfo);
    }
}
