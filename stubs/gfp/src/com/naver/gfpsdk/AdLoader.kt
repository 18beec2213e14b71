// Stand-in for the GFP ad SDK (com.naver.gfpsdk), an ad service that is not rebuilt: only the members
// the project calls. No ad is ever requested; loaders answer "no fill" through the caller's callback.
package com.naver.gfpsdk

import android.content.Context
import android.os.Handler
import android.os.Looper

/**
 * Loads ads of one ad unit. Every load ends, on the main thread, in the ad listener with a
 * "no fill" error; the native-ad listener is never called.
 */
class AdLoader private constructor(
    val adParam: AdParam,
    private val nativeAdListener: ((Any) -> Unit)?,
    private val adListener: ((Any?, GfpError) -> Unit)?,
) {
    private var destroyed = false

    class Builder(private val context: Context, private val adParam: AdParam) {
        private var nativeAdListener: ((Any) -> Unit)? = null
        private var adListener: ((Any?, GfpError) -> Unit)? = null

        /** The listener of loaded native ads. */
        fun withNativeAd(listener: (nativeAd: Any) -> Unit) = apply { nativeAdListener = listener }

        /** The listener of failed loads: the ad (none here) and the error. */
        fun withAdListener(listener: (ad: Any?, error: GfpError) -> Unit) = apply { adListener = listener }

        fun build(): AdLoader = AdLoader(adParam, nativeAdListener, adListener)
    }

    fun loadAd() {
        if (destroyed) return
        val listener = adListener ?: return
        Handler(Looper.getMainLooper()).post {
            if (!destroyed) listener(
                null,
                GfpError(
                    GfpErrorType.LOAD_NO_FILL_ERROR,
                    "NO_FILL",
                    "No ad for ad unit ${adParam.adUnitId.orEmpty()}: the ad service is not available here.",
                    EventTrackingStatType.NO_FILL,
                ),
            )
        }
    }

    fun cancel() {
        destroyed = true
    }

    fun isDestroyed(): Boolean = destroyed
}
