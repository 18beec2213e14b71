/*
 * Base class for banner ad event callbacks in which every method body is empty, so a subclass
 * overrides only the events it cares about. Most events also come in an older form that takes no
 * AdRequest2, and most of those older forms are marked deprecated. Only onError links its two
 * forms: the request-aware form forwards to the older one.
 */
package unnamed;

import com.naver.gfpsdk.GfpBannerAdSize;
import com.naver.gfpsdk.GfpError;

import java.util.Map;

public class AdListener4 {
    public void onAdClicked(AdRequest2 renderedViewTag) {
    }

    public void onAdImpression(AdRequest2 renderedViewTag) {
    }

    @Deprecated
    public void onAdMetaChanged(Map<String, String> metaChangedMap) {
    }

    public void onAdMuted(AdRequest2 renderedViewTag) {
    }

    public void onAdRendered(AdRequest2 renderedViewTag) {
    }

    public void onAdSizeChanged(GfpBannerAdSize size) {
    }

    public void onAdSlotClicked(AdRequest2 renderedViewTag, int slot) {
    }

    @Deprecated
    public void onError(GfpError error, AdLoadInfo adLoadInfo) {
    }

    public void onExpandableAdEvent(AdRequest2 renderedViewTag, ExpandableAdEventData dataMap) {
    }

    /**
     * Forwards to the two-argument form so that a subclass overriding only the deprecated onError
     * still receives errors. An override of this method that skips super stops that forwarding.
     */
    public void onError(AdRequest2 adRequest, GfpError error, AdLoadInfo adLoadInfo) {
        onError(error, adLoadInfo);
    }

    @Deprecated
    public void onAdClicked() {
    }

    @Deprecated
    public void onAdImpression() {
    }

    public void onAdMetaChanged(AdRequest2 request, Map<String, String> metaChangedMap) {
    }

    @Deprecated
    public void onAdMuted() {
    }

    public void onAdSizeChanged(AdRequest2 renderedViewTag, GfpBannerAdSize size) {
    }

    @Deprecated
    public void onExpandableAdEvent(ExpandableAdEventData dataMap) {
    }
}
