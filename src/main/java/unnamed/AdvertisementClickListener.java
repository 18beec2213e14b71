/*
 * Handles a tap on a power-content advertisement by passing the stored url to
 * ServiceInfoFragment's openWithInnerBrowserAd. It uses the advertisement layout's context rather
 * than the tapped view's.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import net.daum.android.cafe.view.advertisement.PowercontentsAdvertisementLayout;

public final class AdvertisementClickListener implements View.OnClickListener {

    public final PowercontentsAdvertisementLayout layout;
    public final String url;

    public AdvertisementClickListener(PowercontentsAdvertisementLayout powercontentsAdvertisementLayout, String str) {
        this.layout = powercontentsAdvertisementLayout;
        this.url = str;
    }

    @Override
    public final void onClick(View view) {
        PowercontentsAdvertisementLayout.Companion layoutCompanion = PowercontentsAdvertisementLayout.Companion;
        ServiceInfoFragment.Companion companion = ServiceInfoFragment.Companion;
        Context context = this.layout.getContext();
        // getClass() makes a null context fail with NullPointerException before anything opens.
        context.getClass();
        companion.openWithInnerBrowserAd(context, this.url);
    }
}
