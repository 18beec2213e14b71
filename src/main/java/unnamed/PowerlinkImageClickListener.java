package unnamed;

import android.view.View;

import net.daum.android.cafe.model.advertisement.ImageExtension;
import net.daum.android.cafe.model.advertisement.PowerlinkAdvertisement;
import net.daum.android.cafe.view.advertisement.PowerlinkAdvertisementLayout;

/**
 * A tap on a Powerlink ad's image opens the image extension's own click URL in the in-app browser
 * for ads, or the ad's click URL when the image has none; with neither, nothing happens.
 */
public final class PowerlinkImageClickListener implements View.OnClickListener {
    public final PowerlinkAdvertisement advertisement;
    public final PowerlinkAdvertisementLayout layout;

    public PowerlinkImageClickListener(PowerlinkAdvertisement advertisement, PowerlinkAdvertisementLayout layout) {
        this.advertisement = advertisement;
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        ImageExtension imageExtension = advertisement.getImageExtension();
        String url = imageExtension != null ? imageExtension.getClickUrl() : null;
        if (url == null || url.isEmpty()) {
            url = advertisement.getClickUrl();
        }
        if (url == null || url.isEmpty()) {
            return;
        }
        ServiceInfoFragment.Companion.openWithInnerBrowserAd(layout.getContext(), url);
    }
}
