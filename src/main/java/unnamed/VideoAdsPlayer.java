/*
 * Player contract for video ads, built through the static create, which hands off to the Companion
 * factory. It offers initialization with rendering options, playback controls, access to the
 * current ad and its controller views, and paired add and remove methods for event and error
 * listeners.
 */
package unnamed;

import android.content.Context;

import com.naver.ads.video.VideoAdsRequest;
import com.naver.ads.video.player.ResolvedCompanionAdViewGroup;
import com.naver.ads.video.vast.ResolvedAd;
import com.naver.ads.video.vast.ResolvedVast;

public interface VideoAdsPlayer extends BasePlayer {
    VideoAdsPlayerFactory Companion = VideoAdsPlayerFactory.INSTANCE;

    /**
     * Passes all four arguments unchanged to the Companion factory.
     */
    static VideoAdsPlayer create(
            Context context,
            VideoAdsRequest videoAdsRequest,
            ResolvedVast resolvedVast,
            AdDisplayContainer adDisplayContainer) {
        return Companion.create(context, videoAdsRequest, resolvedVast, adDisplayContainer);
    }

    /**
     * Each add method has a matching remove method for the same listener type.
     */
    void addAdErrorListener(AdErrorListener listener);

    void addAdEventListener(VideoAdEventListener listener);

    void destroy();

    @Override
    AdProgress getAdProgress();

    ResolvedAd getCurrentAd();

    AdControllerView getCurrentAdControllerView();

    ResolvedCompanionAdViewGroup getCurrentCompanionAdControllerView();

    void initialize(VideoAdsRenderingOptions renderingOptions);

    void pause();

    void removeAdErrorListener(AdErrorListener listener);

    void removeAdEventListener(VideoAdEventListener listener);

    void resume();

    void rewind();

    void skip();

    void start();

    /**
     * Takes the omSdkVendorKey and an integer error code for a verification that was not executed.
     */
    void trackVerificationNotExecuted(String omSdkVendorKey, int omVerificationErrorCode);
}
