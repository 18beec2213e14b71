/*
 * Click handler that opens a stored URL in the in-app ad browser, using the context of the
 * advertisement layout it was built with.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import net.daum.android.cafe.view.advertisement.PowercontentsAdvertisementLayout;

public final class AdClickListener2 implements View.OnClickListener {
    public final PowercontentsAdvertisementLayout layout;
    public final String url;

    public AdClickListener2(PowercontentsAdvertisementLayout powercontentsAdvertisementLayout, String str) {
        this.layout = powercontentsAdvertisementLayout;
        this.url = str;
    }

    @Override
    public final void onClick(View view) {
        PowercontentsAdvertisementLayout.Companion layoutCompanion = PowercontentsAdvertisementLayout.Companion;
        InnerBrowser.Companion innerBrowser = InnerBrowser.Companion;
        // The context is taken from the layout at click time rather than stored, so the listener
        // keeps only the layout and the URL.
        Context context = this.layout.getContext();
        innerBrowser.openWithInnerBrowserAd(context, this.url);
    }
}
