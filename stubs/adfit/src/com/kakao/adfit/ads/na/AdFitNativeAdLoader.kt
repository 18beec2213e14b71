// Stand-in for the AdFit ad SDK, which cannot be had (no registry serves it). It holds only the
// members that the project calls; it loads no ad ("no ad" answers) and calls no server.
package com.kakao.adfit.ads.na

import android.content.Context
import com.kakao.adfit.ads.AdError

/** Answers every request with "no ad" through the listener's failure callback. */
class AdFitNativeAdLoader(context: Context, val adUnitId: String) {

    interface AdLoadListener {
        fun onAdLoaded(binder: AdFitNativeAdBinder)

        fun onAdLoadError(errorCode: Int)
    }

    fun interface AdsLoadListener {
        fun onAdsLoaded(binders: List<AdFitNativeAdBinder>)

        /** A listener given as a lambda hears of "no ad" as an empty list. */
        fun onAdLoadError(errorCode: Int) {
            onAdsLoaded(emptyList())
        }
    }

    fun loadAd(request: AdFitNativeAdRequest, listener: AdLoadListener) {
        listener.onAdLoadError(AdError.NO_AD.errorCode)
    }

    fun loadAds(request: AdFitNativeAdRequest, count: Int, listener: AdsLoadListener) {
        listener.onAdLoadError(AdError.NO_AD.errorCode)
    }
}
