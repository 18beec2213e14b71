/*
 * Adapter that creates an NDA native simple ad in the background and relays the ad's click, mute,
 * privacy, lazy-media failure, expandable and start-tracking signals into the base adapter.
 * adRequested is reported right after the creation is scheduled. On success the adapter keeps the
 * ad, registers itself as its lifecycle, event and expandable listener, records the resolve result
 * and hands the ad to NdaNativeSimpleApi.prepare. On failure it still records the resolve result
 * when the cause carries one. destroy cancels a pending creation and releases the ad.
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
import com.naver.gfpsdk.internal.AdNetwork
import com.naver.gfpsdk.internal.CreativeType
import com.naver.gfpsdk.internal.ImpressionTracker
import com.naver.gfpsdk.internal.VideoAdCommonParam
import com.naver.gfpsdk.internal.mediation.nda.AdLifecycle
import com.naver.gfpsdk.internal.mediation.nda.NdaEvent
import com.naver.gfpsdk.internal.mediation.nda.NativeAdException
import com.naver.gfpsdk.internal.mediation.nda.NativeSimpleAd
import unnamed.ExpandableAdEventData
import unnamed.ExpandableAdEventListener
import unnamed.Validate.checkNotNull
import unnamed.unwrapException

@Provider(
    creativeType = CreativeType.NATIVE,
    renderType = AdNetwork.NDA_NATIVE_SIMPLE
)
internal class NdaNativeSimpleAdapter : GfpNativeSimpleAdAdapter,
    NdaEvent.AdEventListener, AdLifecycle,
    ExpandableAdEventListener {

    /**
     * Null until creation succeeds and again after destroy.
     */
    private var nativeSimpleAd: NativeSimpleAd? = null

    /**
     * Its token goes to the background creation, so destroy can cancel a request still pending.
     */
    private val cancellationTokenSource = CancellationTokenSource()

    constructor(
        context: Context,
        adParam: AdParam,
        ad: Ad,
        eventReporter: ImpressionTracker,
        extraParameters: Bundle
    ) : super(context, adParam, ad, eventReporter, extraParameters)

    override fun hasAdditionalImpressionEvents(): Boolean {
        return true
    }

    override fun onImpress1px() {
        adRenderedImpression()
    }

    /**
     * Base cleanup runs first, then the pending creation is cancelled and the ad is destroyed and
     * dropped.
     */
    override fun destroy() {
        super.destroy()
        cancellationTokenSource.cancel()
        nativeSimpleAd?.destroy()
        nativeSimpleAd = null
    }

    override fun shouldCaptureViewForDebugger(): Boolean {
        return GfpAdDebugger.isEnabled
    }

    override fun doRequestAd() {
        requestNativeAd()
    }

    /**
     * Unlike the normal-ad adapter, an error here is only logged and reported; the ad is not
     * invalidated.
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
    }

    override fun onAdEvent(adEvent: NdaEvent) {
        when (adEvent.type) {
            NdaEvent.AdEventType.AD_CLICKED -> {
                adClicked()
            }
            NdaEvent.AdEventType.AD_MUTED -> {
                adMuted()
            }
            NdaEvent.AdEventType.PRIVACY_CLICKED -> {
                privacyClicked()
            }
            // Lazy-render failure is reported without checking any media scope. Started and
            // success events fall to the default branch and are only logged.
            NdaEvent.AdEventType.LAZY_RENDER_MEDIA_FAILED -> {
                lazyRenderMediaFailed()
            }

            else -> {
                NasLogger.d(TAG, "Do not handle event: ${adEvent.type.name}")
            }
        }
    }

    /**
     * Expandable ad events are forwarded unchanged to the base adapter.
     */
    override fun onExpandableAdEvent(event: ExpandableAdEventData) {
        expandableAdEventFired(event)
    }

    /**
     * Forwards the ad's start-tracking signal to the base adapter's startTrackingView.
     */
    override fun onStartTrackingView() {
        startTrackingView()
    }

    private fun requestNativeAd() {
        val videoAdCommonParam = VideoAdCommonParam.fromBundle(extraParameters)

        NativeSimpleAd.createNativeSimpleAd(
            context = context,
            adInfo = adInfo,
            nativeSimpleAdOptions = nativeSimpleAdOptions,
            autoPlayConfig = autoPlayConfig,
            videoAdCommonParam = videoAdCommonParam,
            diskCacheMode = diskCacheMode,
            adCallId = adCallId,
            cancellationToken = cancellationTokenSource.token
        ).addCompleteCallback({ fg ->
            try {
                // A failed creation and a null result both end in the catch below.
                val nativeAd = checkNotNull(fg.result)
                nativeSimpleAd = nativeAd
                nativeAd.lifecycleListener = this
                nativeAd.setAdEventListener(this)
                nativeAd.expandableAdEventListener = this
                // The resolve result is kept before prepare runs, so it is set even if preparation
                // reports an error.
                resolveResult = nativeAd.resolveResult
                NdaNativeSimpleApi.prepare(nativeSimpleAdOptions, nativeAd, clickHandler, this)
            } catch (th: Exception) {
                // The RuntimeExecutionException wrapper is removed first. The sub-code defaults to
                // GFP_FAILED_TO_RESOLVE, and only a NativeAdException replaces it with its own
                // sub-type and also supplies a resolve result.
                val throwable = th.unwrapException(RuntimeExecutionException::class.java)
                var errorSubCode = "GFP_FAILED_TO_RESOLVE"
                if (throwable is NativeAdException) {
                    resolveResult = throwable.resolveResult
                    errorSubCode = throwable.errorSubType
                }
                adError(GfpError(GfpErrorType.LOAD_ERROR, errorSubCode, throwable.message))
            }
        })
        // This is called as soon as creation is scheduled, not from the completion callback.
        adRequested()
    }

    companion object {
        private const val TAG = "NdaNativeSimpleAdapter"
    }
}
