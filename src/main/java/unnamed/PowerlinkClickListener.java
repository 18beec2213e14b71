/*
 * Each listener is bound to one layout and one URL. On click, it opens that ad URL in the in-app
 * browser using the layout's context.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import net.daum.android.cafe.view.advertisement.PowerlinkAdvertisementLayout;

public final class PowerlinkClickListener implements View.OnClickListener {

    public final PowerlinkAdvertisementLayout layout;
    public final String url;

    public PowerlinkClickListener(PowerlinkAdvertisementLayout powerlinkAdvertisementLayout, String url) {
        this.layout = powerlinkAdvertisementLayout;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        PowerlinkAdvertisementLayout.Companion companion = PowerlinkAdvertisementLayout.Companion;
        ServiceInfoFragment.Companion companion2 = ServiceInfoFragment.Companion;
        Context context = this.layout.getContext();
        // Calling getClass throws NullPointerException if the layout returns no context, before
        // any browser is opened.
        context.getClass();
        companion2.openWithInnerBrowserAd(context, this.url);
    }
}
