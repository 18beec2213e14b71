package unnamed;

import android.view.View;

import net.daum.android.cafe.view.advertisement.PowerlinkAdvertisementLayout;

/**
 * A tap on a Powerlink ad's display URL opens the ad's click URL in the in-app browser for ads,
 * as a tap on the ad body does (PowerlinkClickListener).
 */
public final class DisplayUrlClickListener implements View.OnClickListener {
    public final PowerlinkAdvertisementLayout layout;
    public final String url;

    public DisplayUrlClickListener(PowerlinkAdvertisementLayout powerlinkAdvertisementLayout, String url) {
        this.layout = powerlinkAdvertisementLayout;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        ServiceInfoFragment.Companion.openWithInnerBrowserAd(layout.getContext(), url);
    }
}
