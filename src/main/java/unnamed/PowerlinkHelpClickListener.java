/*
 * Opens a fixed help page about the ad in the app's web browser when the ad's help control is
 * tapped. It does nothing else.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity;
import net.daum.android.cafe.view.advertisement.PowerlinkAdvertisementLayout;

public final class PowerlinkHelpClickListener implements View.OnClickListener {
    public final PowerlinkAdvertisementLayout layout;

    public PowerlinkHelpClickListener(PowerlinkAdvertisementLayout powerlinkAdvertisementLayout) {
        this.layout = powerlinkAdvertisementLayout;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.layout.getContext();
        // The page is the same for every ad, and the browser starts from the ad layout's context.
        WebBrowserActivity.intent(context).url("https://help.naver.com/service/5626/contents/1419?lang=ko").start();
    }
}
