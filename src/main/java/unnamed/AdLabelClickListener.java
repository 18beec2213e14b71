package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import net.daum.android.cafe.view.advertisement.PowerlinkAdvertisementLayout;

/**
 * A tap on a Powerlink ad's label shows the ad help popup below the label: its close button dismisses
 * it and its help text opens the Powerlink help page.
 */
public final class AdLabelClickListener implements View.OnClickListener {
    public final PowerlinkAdvertisementLayout layout;

    public AdLabelClickListener(PowerlinkAdvertisementLayout powerlinkAdvertisementLayout) {
        this.layout = powerlinkAdvertisementLayout;
    }

    @Override
    public final void onClick(View view) {
        PopupHelpBinding inflate = PopupHelpBinding.inflate(LayoutInflater.from(this.layout.getContext()));
        // Wrap-content width and height; focusable, so a touch outside closes it.
        PopupWindow popupWindow = new PopupWindow(inflate.popupLayout, -2, -2, true);
        inflate.ivClose.setOnClickListener(new PopupDismissListener2(popupWindow));
        inflate.tvHelp.setOnClickListener(new PowerlinkHelpClickListener(this.layout));
        popupWindow.setContentView(inflate.popupLayout);
        popupWindow.showAsDropDown(this.layout.getBinding().adLabel);
    }
}
