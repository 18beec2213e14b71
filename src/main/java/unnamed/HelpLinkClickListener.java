/*
 * Click handler that opens a fixed help page in the app's inner browser, using the ad layout's
 * context.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import net.daum.android.cafe.view.advertisement.PowercontentsAdvertisementLayout;

public final class HelpLinkClickListener implements View.OnClickListener {
    public final PowercontentsAdvertisementLayout layout;

    public HelpLinkClickListener(PowercontentsAdvertisementLayout powercontentsAdvertisementLayout) {
        this.layout = powercontentsAdvertisementLayout;
    }

    @Override
    public final void onClick(View view) {
        PowercontentsAdvertisementLayout.Companion layoutCompanion = PowercontentsAdvertisementLayout.Companion;
        ServiceInfoFragment.Companion companion = ServiceInfoFragment.Companion;
        Context context = this.layout.getContext();
        // Acts as a null check: a null context throws NullPointerException here, before
        // openWithInnerBrowser runs.
        context.getClass();
        companion.openWithInnerBrowser(context, "https://help.naver.com/service/5626/contents/10461?lang=ko");
    }
}
