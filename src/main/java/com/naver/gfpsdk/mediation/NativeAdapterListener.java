/*
 * Callbacks that a GfpNativeAdAdapter uses to report load success (passing its NativeNormalApi) or
 * failure, impressions, rendering, mute, start errors, and clicks on the whole ad or on a slot
 * given by index.
 */
package com.naver.gfpsdk.mediation;

import com.naver.gfpsdk.GfpError;

public interface NativeAdapterListener {
    void onAdLoaded(GfpNativeAdAdapter adapter, NativeNormalApi nativeAd);

    void onLoadError(GfpNativeAdAdapter adapter, GfpError error);

    void onAdImpression(GfpNativeAdAdapter adapter);

    void onAdClicked(GfpNativeAdAdapter adapter);

    void onAdSlotClicked(GfpNativeAdAdapter adapter, int slotIndex);

    void onStartError(GfpNativeAdAdapter adapter, GfpError error);

    void onAdRendered(GfpNativeAdAdapter adapter);

    void onAdMuted(GfpNativeAdAdapter adapter);
}
