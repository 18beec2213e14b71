/*
 * Callbacks that a GfpNativeSimpleAdAdapter uses to report load success (passing its
 * NativeSimpleApi) or failure, impressions, clicks, expandable-ad events with their
 * ExpandableAdEventData, rendering, mute and start errors.
 */
package com.naver.gfpsdk.mediation;

import com.naver.gfpsdk.GfpError;

import unnamed.ExpandableAdEventData;

public interface NativeSimpleAdapterListener {
    void onAdLoaded(GfpNativeSimpleAdAdapter adapter, NativeSimpleApi nativeAd);

    void onLoadError(GfpNativeSimpleAdAdapter adapter, GfpError error);

    void onAdImpression(GfpNativeSimpleAdAdapter adapter);

    void onAdClicked(GfpNativeSimpleAdAdapter adapter);

    void onExpandableAdEvent(GfpNativeSimpleAdAdapter adapter, ExpandableAdEventData eventData);

    void onStartError(GfpNativeSimpleAdAdapter adapter, GfpError error);

    void onAdRendered(GfpNativeSimpleAdAdapter adapter);

    void onAdMuted(GfpNativeSimpleAdAdapter adapter);
}
