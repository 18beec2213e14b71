/*
 * Base class for fetchers that load one VideoAdsRequest and report results through listeners.
 * start runs at most once per instance: it stores the rendering options, moves the state to
 * fetching, then calls the subclass's prepare and fetch in that order. Subclasses report each
 * result through handleFetchedAd or notifyAdLoadError and finish with notifyFetchFinished. That
 * call marks the state fetched and then either signals readiness or cancels and drops the ad
 * listener.
 */
package com.naver.ads.internal.video

import com.naver.ads.video.VideoAdErrorCode
import com.naver.ads.video.VideoAdLoadError
import com.naver.ads.video.VideoAdsRequest
import com.naver.ads.video.vast.ResolvedAd
import unnamed.VideoAdsRenderingOptions
import java.util.concurrent.atomic.AtomicBoolean

internal abstract class VideoAdFetcher(protected val adsRequest: VideoAdsRequest) {

    var stateListener: FetchStateListener? = null
    var adFetchListener: AdFetchListener? = null
    /**
     * The setter ignores a value equal to the current one, so stateListener hears each real
     * transition only once; for example, setting STATE_FETCHED twice notifies once.
     */
    private var fetchingState: FetchState = FetchState.STATE_IDLE
        set(value) {
            if (field == value) {
                return
            }
            field = value
            stateListener?.onStateChanged(value)
        }

    protected var renderingOptions: VideoAdsRenderingOptions = VideoAdsRenderingOptions()

    protected abstract fun isActive(): Boolean

    protected abstract fun isFetchComplete(): Boolean

    abstract fun prepare()

    abstract fun fetch()

    private val started = AtomicBoolean(false)

    fun start(adsRenderingOptions: VideoAdsRenderingOptions) {
        // compareAndSet turns every call after the first into a no-op, even across threads. The
        // options are stored before fetch runs, so the ads it creates use them.
        if (started.compareAndSet(false, true)) {
            renderingOptions = adsRenderingOptions
            fetchingState = FetchState.STATE_FETCHING
            prepare()
            fetch()
        }
    }

    interface FetchStateListener {

        fun onStateChanged(fetchingState: FetchState)
    }

    internal interface AdFetchListener {

        fun onAdLoaded(ad: AbstractSelectedAd.GenericSelectedAd<*>)

        fun onAdLoadError(
            ad: AbstractSelectedAd.SuggestedSelectedAd?,
            error: VideoAdLoadError
        )

        fun onReady()

        fun onCancelled()
    }

    enum class FetchState {
        STATE_IDLE,
        STATE_FETCHING,
        STATE_FETCHED
    }

    /**
     * Cancellation is reported before the listener is dropped. A second call does nothing, because
     * the listener is then null.
     */
    fun clearListener() {
        adFetchListener?.onCancelled()
        adFetchListener = null
    }

    protected fun handleFetchedAd(ad: ResolvedAd) {
        // An ad that is already a GenericSelectedAd passes through unchanged. Any other ad is
        // built by the factory with the request's macros and the current rendering options. An
        // exception from the factory is reported as an INTERNAL_ERROR load error.
        runCatching {
            if (ad is AbstractSelectedAd.GenericSelectedAd<*>) {
                ad
            } else {
                AbstractSelectedAd.FACTORY.create(
                    resolvedAd = ad,
                    macros = adsRequest.vastMacros,
                    adsRenderingOptions = renderingOptions
                )
            }
        }.onSuccess {
            adFetchListener?.onAdLoaded(it)
        }.onFailure {
            notifyAdLoadError(ad, VideoAdLoadError(VideoAdErrorCode.INTERNAL_ERROR, it))
        }
    }

    protected fun notifyAdLoadError(ad: ResolvedAd?, error: VideoAdLoadError) {
        // With a null ad, the error is reported without a suggested ad.
        val adWithTracker = ad?.let {
            AbstractSelectedAd.FACTORY.createSuggested(ad, adsRequest.vastMacros)
        }
        adFetchListener?.onAdLoadError(adWithTracker, error)
    }

    protected fun notifyFetchFinished() {
        fetchingState = FetchState.STATE_FETCHED
        // When isFetchComplete returns false, the listener gets onCancelled and is cleared instead
        // of receiving onReady.
        if (isFetchComplete()) {
            adFetchListener?.onReady()
        } else {
            clearListener()
        }
    }
}
