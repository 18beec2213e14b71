package com.naver.gfpsdk.mediation;

import android.view.View;

import androidx.annotation.NonNull;

import com.naver.gfpsdk.GfpBannerAdSize;
import com.naver.gfpsdk.GfpError;

/**
 * The observer of <i>Adapter</i> lifecycle.
 */

public interface CombinedAdapterListener {

    /**
     * the normal native ad object for rendering
     * @param adapter adapter
     * @param nativeAdApi Native Ad object to be used for the rendering
     */
    void onAdLoaded(GfpCombinedAdAdapter adapter, @NonNull NativeNormalApi nativeAdApi);

    /**
     * the banner(video) ad for rendering
     * @param adapter adapter
     * @param bannerAdView        the ad view
     * @param adSize               the ad size from the server
     */
    void onAdLoaded(GfpCombinedAdAdapter adapter, @NonNull View bannerAdView, @NonNull GfpBannerAdSize adSize);

    /**
     * the callback of the normal native ad/banner ad has been rendered visibly
     * @param adapter adapter
     */
    void onAdRendered(GfpCombinedAdAdapter adapter);

    /**
     * an ad impression event that the ads are loaded and are eligible to be displayed once
     * @param adapter adapter
     */
    void onAdImpression(GfpCombinedAdAdapter adapter);

    /**
     * occurs when user clicks on the normal native view or banner view
     * @param adapter adapter
     */
    void onAdClicked(GfpCombinedAdAdapter adapter);

    /**
     * a callback when the ad fails to load
     * @param adapter adapter
     * @param gfpError Load SDK defined errors
     */
    void onLoadError(GfpCombinedAdAdapter adapter, @NonNull GfpError gfpError);

    /**
     * a callback when ads couldn't be rendered with provided Info
     * @param adapter adapter
     * @param gfpError starting SDK defined errors
     */
    void onStartError(GfpCombinedAdAdapter adapter, @NonNull GfpError gfpError);
}
