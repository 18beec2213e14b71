// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry here serves (README: Stand-ins).
package com.google.android.gms.ads;

/**
 * Stand-in: the ad lifecycle callbacks; a subclass overrides the ones it needs.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
