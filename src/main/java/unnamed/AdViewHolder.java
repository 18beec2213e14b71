/*
 * Declares what an ad view holder must supply: its root view, headline and body size info, media
 * aspect and type, and a video controller. It must also fill a container from a config and release
 * the ad.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public abstract class AdViewHolder extends BaseAdController {

    public abstract void destroyAd();

    public abstract View getAdView();

    public abstract AdSizeInfo getBodyView();

    public abstract AdSizeInfo getHeadlineView();

    public abstract int getMediaAspect();

    public abstract int getMediaViewType();

    public abstract Result2 getVideoController();

    public abstract void populateAdView(ViewGroup container, com.google.android.gms.ads.internal.client.zzr config);

    public AdViewHolder(AdBaseHolderConfig config) {
        super(config);
    }
}
