/*
 * Adapter that fetches an NDA native normal ad in the background and feeds the ad's lifecycle and
 * events into the base adapter's callbacks. doRequestAd initialises HtmlEncoder with the context
 * and then schedules the fetch, and adRequested is reported right after scheduling. Success or
 * failure arrives later through the completion callback. On success the adapter keeps the ad,
 * registers itself as the ad's lifecycle and event listener, and hands the ad to
 * NdaNativeNormalApi.prepare with itself as the callback. destroy cancels a pending fetch and
 * releases the ad.
 */
package com.naver.gfpsdk.mediation

import android.content.Context
import android.os.Bundle
import com.naver.ads.NasLogger
import com.naver.ads.deferred.CancellationTokenSource
import com.naver.ads.deferred.RuntimeExecutionException
import com.naver.gfpsdk.AdParam
import com.naver.gfpsdk.GfpAdDebugger
import com.naver.gfpsdk.GfpError
import com.naver.gfpsdk.GfpErrorType
import com.naver.gfpsdk.internal.Ad
import com.naver.gfpsdk.internal.ImpressionTracker
import com.naver.gfpsdk.internal.AdNetwork
import com.naver.gfpsdk.internal.CreativeType
import com.naver.gfpsdk.internal.VideoAdCommonParam
import com.naver.gfpsdk.internal.mediation.nda.AdLifecycle
import com.naver.gfpsdk.internal.mediation.nda.NdaEvent
import com.naver.gfpsdk.internal.mediation.nda.NativeAdException
import com.naver.gfpsdk.internal.mediation.nda.NativeNormalAd
import unnamed.HtmlEncoder
import unnamed.Validate.checkNotNull
import unnamed.unwrapException

@Provider(creativeType = CreativeType.NATIVE, renderType = AdNetwork.NDA_NATIVE_NORMAL)
internal class NdaNativeNormalAdapter : GfpNativeAdAdapter,
    NdaEvent.AdEventListener,
    AdLifecycle {

    /**
     * Null until a fetch succeeds and again after destroy, so every use goes through a
     * null-checked call.
     */
    private var nativeNormalAd: NativeNormalAd? = null

    /**
     * Its token is handed to the background fetch, which lets destroy cancel a request still in
     * flight.
     */
    private val cancellationTokenSource = CancellationTokenSource()

    constructor(
        context: Context,
        adParam: AdParam,
        ad: Ad,
        eventReporter: ImpressionTracker,
        extraParameters: Bundle,
    ) : super(context, adParam, ad, eventReporter, extraParameters)

    override fun hasAdditionalImpressionEvents(): Boolean {
        return true
    }

    override fun onImpress1px() {
        adRenderedImpression()
    }

    /**
     * Base cleanup runs first. The pending fetch is then cancelled, and the ad is destroyed and
     * dropped, so later events find no ad to act on.
     */
    override fun destroy() {
        super.destroy()
        cancellationTokenSource.cancel()
        nativeNormalAd?.destroy()
        nativeNormalAd = null
    }

    override fun shouldCaptureViewForDebugger(): Boolean {
        return GfpAdDebugger.isEnabled
    }

    override fun doRequestAd() {
        HtmlEncoder.initialize(context)
        requestNativeAd()
    }

    /**
     * Besides the base beacon, the viewable impression is also forwarded to the ad's OMID
     * measurement.
     */
    override fun fireViewableImpressionBeacon() {
        super.fireViewableImpressionBeacon()
        nativeNormalAd?.invokeOmidImpression()
    }

    /**
     * After logging and reporting, the ad is invalidated, which NdaNativeNormalApi.isAdInvalidated
     * then reflects.
     */
    override fun onAdError(error: GfpError) {
        NasLogger.w(
            TAG,
            "onAdError errorCode: %d, errorSubCode: %s, errorMessage: %s",
            error.errorType.errorCode,
            error.errorSubCode,
            error.errorMessage
        )
        adError(error)
        nativeNormalAd?.invalidate()
    }

    override fun onAdEvent(adEvent: NdaEvent) {
        when (adEvent.type) {
            NdaEvent.AdEventType.AD_CLICKED -> {
                adClicked()
            }

            NdaEvent.AdEventType.AD_SLOT_CLICKED -> {
                (adEvent.data["slotIndex"] as String?)?.toInt()?.let {
                    notifyAdSlotClicked(it)
                }
            }

            NdaEvent.AdEventType.AD_MUTED -> {
                adMuted()
                // Muting invalidates the ad, just as an error does.
                nativeNormalAd?.invalidate()
            }

            NdaEvent.AdEventType.PRIVACY_CLICKED -> {
                privacyClicked()
            }

            // For the three lazy-render events, the media scope decides whether progress counts
            // for top-level media or for nested media.
            NdaEvent.AdEventType.LAZY_RENDER_MEDIA_STARTED -> {
                markLazyRenderMediaStarted(isTopLevelMedia(adEvent))
            }

            NdaEvent.AdEventType.LAZY_RENDER_MEDIA_SUCCESS -> {
                handleLazyRenderMediaSucceeded(isTopLevelMedia(adEvent))
            }

            NdaEvent.AdEventType.LAZY_RENDER_MEDIA_FAILED -> {
                handleLazyRenderMediaFailed(isTopLevelMedia(adEvent))
            }

            else -> {
                NasLogger.d(TAG, "Do not handle event: ${adEvent.type.name}")
            }
        }
    }

    // A missing scope counts as top-level media.
    private fun isTopLevelMedia(adEvent: NdaEvent): Boolean {
        val lazyMediaScope = adEvent.data.get("lazyMediaScope") as String? ?: "TOP_LEVEL_MEDIA"
        // Any scope string other than TOP_LEVEL_MEDIA yields false.
        return lazyMediaScope == "TOP_LEVEL_MEDIA"
    }

    private fun requestNativeAd() {
        // Video parameters are read from the adapter's extra parameter bundle.
        val videoAdCommonParam = VideoAdCommonParam.fromBundle(extraParameters)

        NativeNormalAd.fetchAdInBackground(
            context,
            adInfo,
            nativeAdOptions,
            autoPlayConfig,
            videoAdCommonParam,
            diskCacheMode,
            adCallId,
            cancellationTokenSource.token
        ).addCompleteCallback({ fg ->
            try {
                // A failed fetch and a null result both end in the catch below.
                val nativeAd = checkNotNull(fg.result)
                // The ad is stored before prepare runs, so destroy can still release it if
                // preparation reports an error.
                nativeNormalAd = nativeAd
                nativeAd.lifecycleListener = this

                nativeAd.setAdEventListener(this)
                NdaNativeNormalApi.prepare(nativeAdOptions, nativeAd, clickHandler, this)
            } catch (th: Exception) {
                // The RuntimeExecutionException wrapper is removed so that the real cause picks
                // the error. A NativeAdException keeps its own sub-type, and anything else becomes
                // GFP_FAILED_TO_RESOLVE. Both cases report LOAD_ERROR with the cause's message.
                when (val throwable = th.unwrapException(RuntimeExecutionException::class.java)) {
                    is NativeAdException -> {
                        adError(
                            GfpError(
                                GfpErrorType.LOAD_ERROR,
                                throwable.errorSubType,
                                throwable.message
                            )
                        )
                    }

                    else -> {
                        adError(
                            GfpError(
                                GfpErrorType.LOAD_ERROR,
                                "GFP_FAILED_TO_RESOLVE",
                                throwable.message
                            )
                        )
                    }
                }
            }
        })
        // This is called right after the fetch is scheduled, not from the completion callback.
        adRequested()
    }

    companion object {
        const val TAG = "NdaNativeNormalAdapter"
    }
}
