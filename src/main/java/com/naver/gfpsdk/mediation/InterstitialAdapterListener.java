/*
 * Callbacks that a GfpInterstitialAdAdapter uses to report load success or failure, show start or
 * failure, close and click to its owner.
 */
package com.naver.gfpsdk.mediation;

import com.naver.gfpsdk.GfpError;

public interface InterstitialAdapterListener {
    void onAdLoaded(GfpInterstitialAdAdapter adapter);

    void onAdFailedToLoad(GfpInterstitialAdAdapter adapter, GfpError error);

    void onAdStarted(GfpInterstitialAdAdapter adapter);

    void onAdFailedToShow(GfpInterstitialAdAdapter adapter, GfpError error);

    void onAdClosed(GfpInterstitialAdAdapter interstitialAdapter);

    void onAdClicked(GfpInterstitialAdAdapter interstitialAdapter);
}
