package com.naver.gfpsdk.mediation;

import android.view.View;

import androidx.annotation.NonNull;

import com.naver.gfpsdk.GfpBannerAdSize;
import com.naver.gfpsdk.GfpError;

import java.util.Map;

/**
 * The observer of <i>Adapter</i> lifecycle.
 */

public interface BannerAdapterListener {

    /**
     * AdSize change event, the requested ad size can be different with the original ad size that the ad provider requested
     *
     * @param adapter adapter
     * @param newAdSize arrived ad size
     */
    void onAdSizeChanged(GfpBannerAdAdapter adapter, @NonNull GfpBannerAdSize newAdSize);

    /**
     * a callback when the ad provider's meta data changes
     * @param adapter adapter
     * @param meta ad provider SDK specific meta data
     */
    void onAdMetaChanged(GfpBannerAdAdapter adapter, Map<String, String> meta);

    /**
     * an ad impression event that the ads are loaded and are eligible to be displayed once
     * @param adapter adapter
     */
    void onAdImpression(GfpBannerAdAdapter adapter);

    /**
     * occurs when the ad is rendered visibly
     * @param adapter adapter
     */
    void onAdRendered(GfpBannerAdAdapter adapter);

    /**
     * the callback of the ad loaded to the SDK
     * @param adapter adapter
     * @param bannerView ad view
     * @param adSize      the ad size from the server
     */
    void onAdLoaded(GfpBannerAdAdapter adapter, @NonNull View bannerView, @NonNull GfpBannerAdSize adSize);

    /**
     * occurs when user clicks on the ads
     * @param adapter adapter
     */
    void onAdClicked(GfpBannerAdAdapter adapter);

    /**
     * a callback when ads are on the mute status
     * @param adapter adapter
     */
    void onAdMuted(GfpBannerAdAdapter adapter);

    /**
     * a callback when the ad fails to load
     * @param adapter adapter
     * @param gfpError error
     */
    void onLoadError(GfpBannerAdAdapter adapter, @NonNull GfpError gfpError);

    /**
     * a callback when ads couldn't be rendered with provided Info
     * @param adapter adapter
     * @param gfpError error
     */
    void onStartError(GfpBannerAdAdapter adapter, @NonNull GfpError gfpError);
}
