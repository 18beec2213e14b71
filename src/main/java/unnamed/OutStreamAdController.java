/*
 * Controls an out-stream video ad shown in an OutStreamVideoAdPlayback. The static create
 * overloads pass straight to the Companion with whichever listeners are given. Instances request
 * and play ads, pause and resume, suspend and restore, and are torn down with destroy.
 */
package unnamed;

import android.content.Context;

import com.naver.ads.video.VideoAdsRequest;
import com.naver.ads.video.player.OutStreamVideoAdPlayback;

public interface OutStreamAdController {
    OutStreamAdControllerCompanion Companion = OutStreamAdControllerCompanion.INSTANCE;

    /**
     * The three create overloads differ only in which optional listeners they accept, and each
     * returns the Companion's result unchanged.
     */
    static OutStreamAdController create(Context context, OutStreamVideoAdPlayback playback, AdEventListener adEventListener, AdErrorListener adErrorListener) {
        return Companion.create(context, playback, adEventListener, adErrorListener);
    }

    static OutStreamAdController create(Context context, OutStreamVideoAdPlayback playback, AdEventListener adEventListener) {
        return Companion.create(context, playback, adEventListener);
    }

    static OutStreamAdController create(Context context, OutStreamVideoAdPlayback playback, AdEventListener adEventListener, AdErrorListener adErrorListener, VideoAdEventListener videoAdEventListener) {
        return Companion.create(context, playback, adEventListener, adErrorListener, videoAdEventListener);
    }

    void destroy();

    void pause();

    void requestAndPlayAds(VideoAdsRequest videoAdsRequest);

    /**
     * Same as the single-argument request, but also takes rendering options.
     */
    void requestAndPlayAds(VideoAdsRequest videoAdsRequest, VideoAdsRenderingOptions videoAdsRenderingOptions);

    void restore();

    void resume();

    void suspend();
}
