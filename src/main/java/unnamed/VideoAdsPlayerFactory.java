/*
 * Singleton factory whose create method returns a new o1 built from the context, a j1 holding the
 * request and the resolved VAST's ads, the request again, and the display container.
 */
package unnamed;

import android.content.Context;

import com.naver.ads.video.VideoAdsRequest;
import com.naver.ads.video.vast.ResolvedVast;

public final class VideoAdsPlayerFactory {
    public static final VideoAdsPlayerFactory INSTANCE = new VideoAdsPlayerFactory();

    public final VideoAdsPlayer create(Context context, VideoAdsRequest adsRequest, ResolvedVast resolvedVast, AdDisplayContainer adDisplayContainer) {
        return new com.naver.ads.internal.video.o1(context, new com.naver.ads.internal.video.j1(adsRequest, resolvedVast.getResolvedAds()), adsRequest, adDisplayContainer);
    }
}
