/*
 * Implements interface method a by building a new af from the given request, UI elements and
 * progress provider, which are passed through unchanged.
 */
package unnamed;

public final class MediaPlayerFactory implements com.naver.ads.internal.video.aq.a {

    @Override
    public final com.naver.ads.internal.video.aq a(com.naver.ads.internal.video.op adsRequest,
            com.naver.ads.internal.video.su uiElements, com.naver.ads.internal.video.zp adProgressProvider) {
        return new com.naver.ads.internal.video.af(adsRequest, uiElements, adProgressProvider);
    }
}
