// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry here serves (README: Stand-ins).
package com.google.android.gms.ads.nativead;

/**
 * Stand-in for the Google Mobile Ads SDK's native ad. The app only checks whether a loaded ad is
 * of this type (CafeAdKt), keeps it in its ad state (CafeAdState) and collects the ads its loader
 * delivers; the stand-in loader delivers none: no ad.
 */
public abstract class NativeAd {
    protected NativeAd() {
    }

    /** Told of each native ad an AdLoader loads. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
