/*
 * Loads video ads for one VAST request per loader lifetime and reports the outcome to registered
 * listeners. requestAds lets only the first call through. It hands a VastRequestSource to a
 * VastParser, whose callback either forwards the error to every error listener or wraps the
 * resolved ads in a QueuedAdsRequest and gives each loaded listener its own VideoAdsManager.
 * release clears the requested flag and all listeners, so listeners must be added again before the
 * next requestAds.
 */
package com.naver.ads.internal.video

import android.content.Context
import com.naver.ads.video.VastRequestSource
import com.naver.ads.video.VideoAdErrorCode
import com.naver.ads.video.VideoAdLoadError
import com.naver.ads.video.VideoAdsRequest
import com.naver.ads.video.vast.ResolvedVast
import com.naver.ads.video.vast.raw.Extension
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.AdDisplayContainer
import unnamed.AdErrorListener
import unnamed.AdsLoadedListener
import unnamed.AdsManagerLoadedListener
import unnamed.VastParseListener
import unnamed.VideoAdsLoader

internal class VideoAdsLoaderImpl(
    private val context: Context,
    private val adDisplayContainer: AdDisplayContainer
) : VideoAdsLoader {

    /**
     * Records whether a request has been made since construction or the last release; it is shared
     * by requestAds and release.
     */
    private val requested = AtomicBoolean(false)

    /**
     * Copy-on-write lists iterate over a snapshot, so adding or removing listeners inside a
     * callback does not change the dispatch already in progress.
     */
    private val errorListeners = CopyOnWriteArrayList<AdErrorListener>()
    private val adsLoadedListeners = CopyOnWriteArrayList<AdsLoadedListener>()

    private fun parseRequest(adsRequest: VideoAdsRequest, source: VastRequestSource) {
        val vastParser = VastParser()

        vastParser.parse(
            source,
            adsRequest,
            object : VastParseListener {
                // Each registered error listener receives the parser's error object unchanged.
                override fun onFailedToParse(error: VideoAdLoadError, extensions: List<Extension>) {
                    errorListeners.forEach { listener ->
                        listener.onAdError(error)
                    }
                }

                override fun onParsedResolvedVast(resolvedVast: ResolvedVast) {
                    val queuedAdsRequest = QueuedAdsRequest(
                        queuedAdsRequest = adsRequest,
                        resolvedAds = resolvedVast.resolvedAds
                    )
                    // A separate VideoAdsManager is built per listener, all sharing one
                    // QueuedAdsRequest. Every loaded listener must also implement
                    // AdsManagerLoadedListener, or the cast throws ClassCastException.
                    adsLoadedListeners.forEach { listener ->
                        VideoAdsManager(
                            context = context,
                            queuedAdsRequest = queuedAdsRequest,
                            videoAdsRequest = adsRequest,
                            adDisplayContainer = adDisplayContainer
                        ).also {
                            (listener as AdsManagerLoadedListener).onAdsMangerLoaded(it)
                        }
                    }
                }
            }
        )
    }

    override fun addAdErrorListener(adErrorListener: AdErrorListener) {
        errorListeners.add(adErrorListener)
    }

    override fun addAdsLoadedListener(adsLoadedListener: AdsLoadedListener) {
        adsLoadedListeners.add(adsLoadedListener)
    }

    /**
     * Resetting the flag is what allows a later requestAds to parse again.
     */
    override fun release() {
        requested.set(false)
        errorListeners.clear()
        adsLoadedListeners.clear()
    }

    override fun removeAdErrorListener(adErrorListener: AdErrorListener) {
        errorListeners.remove(adErrorListener)
    }

    override fun removeAdsLoadedListener(adsLoadedListener: AdsLoadedListener) {
        adsLoadedListeners.remove(adsLoadedListener)
    }

    override fun requestAds(adsRequest: VideoAdsRequest) {
        // compareAndSet makes the check and set atomic, so among concurrent calls only one
        // proceeds. Only a VastRequestSource source is passed on to the parser.
        if (requested.compareAndSet(false, true)) {
            val videoSource = adsRequest.source
            if (videoSource is VastRequestSource) {
                parseRequest(adsRequest, videoSource)
            }
        } else {
            // A repeated request made without release skips parsing, and every error listener
            // instead gets FAILED_TO_REQUEST_ADS.
            val adError = VideoAdLoadError(
                errorCode = VideoAdErrorCode.FAILED_TO_REQUEST_ADS,
                message = "Already requested via VideoAdsLoader"
            )
            errorListeners.forEach { it.onAdError(adError) }
        }
    }
}
