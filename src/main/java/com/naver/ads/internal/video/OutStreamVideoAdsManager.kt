/*
 * Control flows from requestAndPlayAds, which resets the playback, stores the rendering options
 * and asks the loader for ads, to the loaded callback, which installs the resulting player through
 * setupAdsManager. The player's events then drive start, skip and teardown in handleAdEvent.
 * pause, resume, restore and suspend act only while a player is installed and do nothing
 * otherwise.
 */
package com.naver.ads.internal.video

import android.content.Context
import com.naver.ads.NasLogger
import com.naver.ads.video.VideoAdError
import com.naver.ads.video.VideoAdEventType
import com.naver.ads.video.VideoAdsRequest
import com.naver.ads.video.player.BufferDurationsMs
import com.naver.ads.video.player.OutStreamVideoAdPlayback
import unnamed.AdDisplayContainer
import unnamed.AdErrorListener
import com.naver.ads.video.player.CompanionAdSlot
import unnamed.AdProgress
import unnamed.AdsLoadedListener
import unnamed.AdsLoader
import unnamed.OutStreamAdController
import unnamed.VideoAdDetails
import unnamed.VideoAdEventListener
import unnamed.VideoAdsPlayer
import unnamed.VideoAdsRenderingOptions

/**
 * Loads out-stream ads through AdsLoader and drives the resulting player: starts on LOADED, skips
 * on close requests, and frees the player and resets the loader after ALL_ADS_COMPLETED.
 */
internal class OutStreamVideoAdsManager(
    context: Context,
    private val playback: OutStreamVideoAdPlayback,
    companionAdSlot: CompanionAdSlot?,
    private val errorListener: AdErrorListener?,
    private val eventListener: VideoAdEventListener?
) : OutStreamAdController {

    /**
     * Assigned only by setupAdsManager; it is null before the first load, after ALL_ADS_COMPLETED
     * and after destroy.
     */
    var adsManager: VideoAdsPlayer? = null
        private set
    private val adsLoader: AdsLoader
    private val displayContainer: AdDisplayContainer
    /**
     * Read when a player is set up; when it is null, a default VideoAdsRenderingOptions is used.
     */
    private var renderingOptions: VideoAdsRenderingOptions? = null
    private val adsLoadedListener = AdsLoadedListener {
        setupAdsManager(it)
    }

    init {
        this.displayContainer = playback.getAdDisplayContainer(companionAdSlot)
        adsLoader = AdsLoader.create(context, displayContainer)

        // The caller's error listener is registered first, and the logging listener is added
        // alongside it.
        errorListener?.let(adsLoader::addAdErrorListener)
        adsLoader.addAdErrorListener { logAdErrorWarning(it) }
        adsLoader.addAdsLoadedListener(adsLoadedListener)
    }

    override fun requestAndPlayAds(adsRequest: VideoAdsRequest) =
        requestAndPlayAds(adsRequest, null)

    override fun requestAndPlayAds(adsRequest: VideoAdsRequest, adsRenderingOptions: VideoAdsRenderingOptions?) {
        // The playback is reset to NOT_READY with default buffer durations before every request.
        playback.initialize(adsRequest, AdProgress.NOT_READY, BufferDurationsMs())

        renderingOptions = adsRenderingOptions
        // The previous player is destroyed, but the field keeps pointing to it until the next
        // loaded player replaces it.
        adsManager?.destroy()
        adsLoader.requestAds(adsRequest)
    }

    override fun destroy() {
        // Teardown order is playback, then player, then loader; the field is cleared so the
        // lifecycle methods turn into no-ops afterwards.
        playback.destroy()
        adsManager?.destroy()
        adsManager = null
        adsLoader.release()
    }

    override fun pause() {
        adsManager?.pause()
    }

    override fun restore() {
        adsManager?.let {
            playback.restore(it)
        }
    }

    override fun resume() {
        adsManager?.resume()
    }

    override fun suspend() {
        adsManager?.let {
            playback.suspend(it)
        }
    }

    /**
     * Stores the player, attaches the caller's listeners and the internal ones, and only then
     * initializes it, so every listener is in place for the events that follow.
     */
    private fun setupAdsManager(adsManager: VideoAdsPlayer) {
        this.adsManager = adsManager

        errorListener?.let(adsManager::addAdErrorListener)
        adsManager.addAdErrorListener { logAdError(it) }
        eventListener?.let(adsManager::addAdEventListener)

        adsManager.addAdEventListener(::handleAdEvent)

        adsManager.initialize(renderingOptions ?: VideoAdsRenderingOptions())
    }

    private fun handleAdEvent(event: VideoAdDetails) {
        when (event.type) {
            // Playback starts automatically as soon as the ads finish loading.
            VideoAdEventType.LOADED -> adsManager?.start()

            VideoAdEventType.AD_CLOSE_REQUESTED -> adsManager?.skip()

            // After all ads finish the loader is released and its listeners are added again, so a
            // later requestAndPlayAds can load and play on it.
            VideoAdEventType.ALL_ADS_COMPLETED -> {
                adsManager?.destroy()
                // Clearing the field makes pause, resume, restore and suspend do nothing until the
                // next load.
                adsManager = null
                adsLoader.release()
                errorListener?.let(adsLoader::addAdErrorListener)
                adsLoader.addAdErrorListener { logAdErrorWarning(it) }
                adsLoader.addAdsLoadedListener(adsLoadedListener)
            }

            else -> {}
        }
    }

    companion object {
        private const val TAG = "g0"

        /**
         * Logs the same text as logAdErrorWarning; this one is attached to each player, the other
         * to the loader.
         */
        private fun logAdError(e: VideoAdError) {
            NasLogger.w(TAG, "Ad Error: ${e.message}")
        }

        private fun logAdErrorWarning(e: VideoAdError) {
            NasLogger.w(TAG, "Ad Error: ${e.message}")
        }
    }
}
