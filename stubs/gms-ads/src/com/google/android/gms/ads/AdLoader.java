// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry here serves (README: Stand-ins).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * Stand-in for the SDK's ad loader. No ad server is reachable here, so every loadAd answers "no
 * fill" through the listener's onAdFailedToLoad, on the main thread, and no native ad is ever
 * delivered.
 */
public final class AdLoader {
    private final String adUnitId;
    private final AdListener adListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.adListener = builder.adListener;
    }

    public void loadAd(AdRequest adRequest) {
        final AdListener listener = adListener;
        if (listener == null) {
            return;
        }
        mainHandler.post(() -> listener.onAdFailedToLoad(
                new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill (stand-in, ad unit " + adUnitId + ")", "com.google.android.gms.ads")));
    }

    public static final class Builder {
        private final String adUnitId;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        /** Kept for the form of the SDK; the stand-in loads no ad, so it is never called. */
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener) {
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions nativeAdOptions) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
