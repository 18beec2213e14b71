/*
 * Plays selected video ads inside a display container, one at a time. Ads come from the fetcher
 * through the AdFetchListener callbacks and wait in a pending queue until their cue time makes
 * them eligible. The next ad is then promoted to currentAd and started. Linear ads go to the ad
 * player, whose PlayerListener callbacks move adState and start or stop the buffer and progress
 * timers. Overlay and companion views report user actions back as provider events. Each state
 * change reruns updateUiState, which refreshes both views, sends tracking and notifies the
 * listener; initialize must come before ads arrive, and release undoes it.
 */
package com.naver.ads.internal.video

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.naver.ads.NasLogger
import com.naver.ads.inspector.neloevent.NeloErrorCategory
import com.naver.ads.internal.video.AbstractSelectedAd.GenericSelectedAd
import com.naver.ads.internal.video.AbstractSelectedAd.SuggestedSelectedAd
import com.naver.ads.internal.video.VideoAdFetcher.AdFetchListener
import com.naver.ads.video.VideoAdError
import com.naver.ads.video.VideoAdErrorCode
import com.naver.ads.video.VideoAdErrorType
import com.naver.ads.video.VideoAdEventType
import com.naver.ads.video.VideoAdLoadError
import com.naver.ads.video.VideoAdPlayError
import com.naver.ads.video.VideoAdState
import com.naver.ads.video.VideoAdsRequest
import com.naver.ads.video.player.CompanionState
import com.naver.ads.video.player.ResolvedCompanionAdViewGroup
import com.naver.ads.video.vast.ResolvedCompanion
import com.naver.ads.video.vast.ResolvedCreative
import com.naver.ads.video.vast.SelectedAd
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.AdDisplayContainer
import unnamed.AdElementView2
import unnamed.AdEvent
import unnamed.AdProgress
import unnamed.BufferTimer
import unnamed.ClickHandler
import unnamed.ClickRequested
import unnamed.CloseRequested
import unnamed.CompanionAdClickListener
import unnamed.ExitFullscreenRequested
import unnamed.FullscreenRequested
import unnamed.IconEvent
import unnamed.MuteRequested
import unnamed.NonLinearEvent
import unnamed.PauseRequested
import unnamed.PlayRequested
import unnamed.PlayerEvent
import unnamed.PlayerListener
import unnamed.ProgressTimer
import unnamed.ProviderEvent
import unnamed.ResolvedAdMediaInfo
import unnamed.RewindRequested
import unnamed.SkipRequested
import unnamed.UnmuteRequested
import unnamed.UserAgentProvider
import unnamed.VideoAdsRenderingOptions

/**
 * Acts as listener for both the player and the fetcher. Those callbacks and the main-looper timers
 * all change the same plain fields, such as currentAd and pendingAds, with no locking, so the
 * atomics only make single flag updates atomic.
 */
internal class VideoAdController(
    private val context: Context,
    private val adScheduler: VideoAdFetcher,
    private val adsRequest: VideoAdsRequest,
    adDisplayContainer: AdDisplayContainer,
) : PlayerListener, AdFetchListener {

    /**
     * Decides whether linear ads ask the host to pause and resume its content, and what
     * startPlayback starts. When it is false, a non-linear ad is reported as an error.
     */
    private val inStreamAd = adsRequest.inStreamAd
    private val adContainer = adDisplayContainer.adContainer
    private val adPlayer = adDisplayContainer.adPlayer
    private val companionAdSlot = adDisplayContainer.companionAdSlot

    /**
     * Set by the compareAndSet in startPlayback, so only the first call after construction or
     * release does anything; release clears it again.
     */
    private val initialized = AtomicBoolean(false)

    /**
     * Changed only through setAdState, which ignores a repeated value and otherwise triggers
     * updateUiState.
     */
    private var adState = VideoAdState.STATE_NONE
    private var adOverlayView: AdElementView2? = null
    private var companionViewGroup: ResolvedCompanionAdViewGroup? = null
    /**
     * Stays set after stopCurrentAd, so completion, skip and error handling can still refer to the
     * stopped ad; playNextAd and release are what clear it.
     */
    private var currentAd: GenericSelectedAd<*>? = null
    /**
     * Holds loaded ads in arrival order. pollPendingAd removes the first eligible one, while
     * findPlayableAd only looks at it.
     */
    private val pendingAds = mutableListOf<GenericSelectedAd<*>>()
    private var renderingOptions = VideoAdsRenderingOptions()
    private var listener: AdEventListener? = null

    /**
     * Read from renderingOptions on each access, so the options swapped in by initialize or
     * release take effect at once.
     */
    private val clickHandler: ClickHandler
        get() = renderingOptions.clickHandler

    private val mainHandler = Handler(Looper.getMainLooper())
    private val bufferTimer = BufferTimer(mainHandler)
    /**
     * Starts at 0 and calls updateUiState every PROGRESS_INTERVAL_MILLIS (100 ms) while running;
     * onPlay and onResume start it, while pause, end and handlePause stop it.
     */
    private val progressTimer = ProgressTimer(mainHandler, 0L, PROGRESS_INTERVAL_MILLIS) { updateUiState() }

    /**
     * Flips to true once per ad when progress passes skipOffset, so SKIPPABLE_STATE_CHANGED fires
     * a single time; playNextAd, handleSkip and release reset it.
     */
    private var skipAvailable = AtomicBoolean(false)

    // While set, newly loaded ads are queued without announcing them.
    private var isPauseClicked = AtomicBoolean(false)
    /**
     * Set by onContentComplete. It makes postroll ads eligible and stops onAllAdsCompleted from
     * asking to resume content.
     */
    private var contentCompleted = AtomicBoolean(false)

    /**
     * Queries the player on each access rather than caching a value.
     */
    private val adProgress: AdProgress
        get() = adPlayer.getAdProgress()

    // Public methods

    internal fun initialize(adsRenderingOptions: VideoAdsRenderingOptions, adEventListener: AdEventListener) {
        this.renderingOptions = adsRenderingOptions
        this.listener = adEventListener

        // Builds one overlay per call and attaches it to the container; release detaches the one
        // kept in adOverlayView.
        val overlayView = adsRenderingOptions.adOverlayViewFactory.create(context)
        adContainer.addView(overlayView)
        adOverlayView = overlayView

        // From here on, fetcher results reach onAdLoaded, onAdLoadError, onReady and
        // onAllAdsCompleted.
        adScheduler.setTrackerListener(this@VideoAdController)
        adScheduler.setRenderingOptions(adsRenderingOptions)
    }

    internal fun release() {
        // Detaches from the fetcher first, so its callbacks stop reaching this controller while
        // the rest is torn down.
        adScheduler.setTrackerListener(null)
        // Stops the media of a linear ad. A companion group with an end card survives this call
        // and is destroyed a few steps later.
        stopCurrentAd()
        adPlayer.release()
        adPlayer.removeListener(this@VideoAdController)

        initialized.set(false)

        setAdState(VideoAdState.STATE_NONE)

        adContainer.removeView(adOverlayView)
        adOverlayView = null

        companionViewGroup?.destroy()
        companionViewGroup = null

        currentAd?.setTrackingListener(null)
        currentAd = null
        pendingAds.clear()
        listener = null
        // Fresh defaults keep clickHandler and loadVideoTimeout readable after release.
        renderingOptions = VideoAdsRenderingOptions()

        bufferTimer.stop()
        progressTimer.stop()

        skipAvailable.set(false)
        isPauseClicked.set(false)
        contentCompleted.set(false)
    }

    // Listener forwarding

    interface AdEventListener {
        fun onAdEvent(adEvent: AdEvent)
        fun onAdError(error: VideoAdError)
    }

    // AdFetchListener (from scheduler)

    override fun onAdLoaded(ad: GenericSelectedAd<*>) {
        // Each loaded ad is queued, but it is only announced while no pause click is pending;
        // handlePause and handleResume announce it later.
        pendingAds.add(ad)

        if (!isPauseClicked.get()) {
            // When nothing is current, updateUiState may promote and start this ad right away. For
            // example, a preroll with offset 0 is started before its LOADED event is sent.
            updateUiState()
            dispatchSimpleEvent(ad, VideoAdEventType.LOADED)
        }
    }

    /**
     * Acts only when no ad is current. In-stream hosts first get CONTENT_RESUME_REQUESTED, unless
     * content has finished or the state is already NONE, and then ALL_ADS_COMPLETED.
     */
    override fun onAllAdsCompleted() {
        if (currentAd == null) {
            if (inStreamAd && !contentCompleted.get() && adState != VideoAdState.STATE_NONE) {
                notifyListener(null, VideoAdEventType.CONTENT_RESUME_REQUESTED, emptyMap())
            }
            notifyListener(null, VideoAdEventType.ALL_ADS_COMPLETED, emptyMap())
        }
    }

    override fun onReady() {
        // Lets an in-stream host resume content when the fetcher is ready but no ad is being
        // shown.
        if (currentAd == null && inStreamAd && adState != VideoAdState.STATE_NONE) {
            notifyListener(null, VideoAdEventType.CONTENT_RESUME_REQUESTED, emptyMap())
        }
    }

    override fun onAdLoadError(adWithTracker: SuggestedSelectedAd?, adsRequestError: VideoAdLoadError) {
        // While another ad plays, a failed load is only tracked, logged as a LOG event and
        // followed by a request for the next ad. It must not interrupt the current ad.
        if (currentAd != null) {
            adWithTracker?.trackError(
                adWithTracker.getResolvedCreative(),
                mapOf("ERRORCODE" to "${adsRequestError.errorCode.code}")
            )
            dispatchAdEvent(
                ad = adWithTracker, type = VideoAdEventType.LOG,
                adData = buildErrorData(adsRequestError)
            )
            adScheduler.requestNextAd()
            return
        }

        // With no current ad, the error goes through the normal path, which may advance, resume
        // content or surface the error.
        reportAdError(adWithTracker, adsRequestError)
    }

    // Player events

    override fun onPrepared(adMediaInfo: ResolvedAdMediaInfo) {
        bufferTimer.stop()
        // After preparing, the ad waits in PAUSED until onPlay, unless the player is already at
        // its end.
        setAdState(if (adPlayer.isEnded()) VideoAdState.STATE_ENDED else VideoAdState.STATE_PAUSED)
        dispatchSimpleEvent(currentAd, VideoAdEventType.MEDIA_LOADED)
    }

    override fun onBuffering(adMediaInfo: ResolvedAdMediaInfo) {
        // Buffering resets the state to NONE. With a positive timeout of, say, 8000 ms,
        // onMediaLoadTimeout runs after 8 s unless onPrepared, a pause or stopCurrentAd stops the
        // timer first.
        setAdState(VideoAdState.STATE_NONE)
        if (loadVideoTimeout > 0) {
            bufferTimer.start(loadVideoTimeout) { onMediaLoadTimeout() }
        }
        dispatchSimpleEvent(currentAd, VideoAdEventType.AD_BUFFERING)
    }

    override fun onPlay(adMediaInfo: ResolvedAdMediaInfo) {
        setAdState(VideoAdState.STATE_PLAYING)
        progressTimer.start()
    }

    override fun onResume(adMediaInfo: ResolvedAdMediaInfo) {
        setAdState(VideoAdState.STATE_PLAYING)
        progressTimer.start()
        dispatchSimpleEvent(currentAd, VideoAdEventType.RESUMED)
    }

    override fun onPause(adMediaInfo: ResolvedAdMediaInfo) {
        setAdState(VideoAdState.STATE_PAUSED)
        progressTimer.stop()
        dispatchSimpleEvent(currentAd, VideoAdEventType.PAUSED)
    }

    override fun onMuteChanged(adMediaInfo: ResolvedAdMediaInfo, isMuted: Boolean) {
        dispatchSimpleEvent(
            currentAd,
            if (isMuted) VideoAdEventType.MUTED else VideoAdEventType.UNMUTED
        )
        // Refreshes the views so the mute control matches the player.
        updateUiState()
    }

    /**
     * With autoPrepareNextAd, the ad is stopped (state NONE) and COMPLETED is sent while currentAd
     * is still set; then either the end card shows or the chain moves on. Without it, the state
     * becomes ENDED and the ad stays current.
     */
    override fun onEnded(adMediaInfo: ResolvedAdMediaInfo) {
        progressTimer.stop()
        if (renderingOptions.autoPrepareNextAd) {
            stopCurrentAd()
            dispatchSimpleEvent(currentAd, VideoAdEventType.COMPLETED)
            if (adsRequest.companionAdWillDisplayWithOutSkip) {
                showEndCard()
            } else {
                // No end card after a plain completion, so the group kept by stopCurrentAd goes.
                companionViewGroup?.destroy()
                companionViewGroup = null
                playNextAd()
            }
        } else {
            setAdState(VideoAdState.STATE_ENDED)
            dispatchSimpleEvent(currentAd, VideoAdEventType.COMPLETED)
        }
    }

    override fun onContentComplete() {
        // Set before playNextAd, so postroll ads (negative offset) are already eligible in that
        // poll.
        contentCompleted.set(true)
        playNextAd()
    }

    override fun onError(adMediaInfo: ResolvedAdMediaInfo, error: VideoAdPlayError) {
        val ad = currentAd
        // With no current ad, reportAdError skips tracking and only routes the error.
        reportAdError(ad, error, ad?.getCreative())
    }

    // Event handling

    private fun updateUiState() {
        // With no current ad, the first eligible pending ad is promoted here, so a timer tick or
        // state change can start the next ad.
        var ad = currentAd
        if (ad == null) {
            ad = pollPendingAd()
            currentAd = ad
            if (ad != null) {
                startAd(ad)
            }
        }

        if (ad != null) {
            var adProgress = AdProgress.NOT_READY
            if (ad is LinearSelectedAd) {
                adProgress = this.adProgress

                // For example, with a skipOffset of 5000, progress of 5100 enables skipping once,
                // while exactly 5000 does not yet. An offset of 0 or less never enables it.
                if (ad.skipOffset > 0 &&
                    adProgress.currentTimeMillis > ad.skipOffset &&
                    !skipAvailable.get()
                ) {
                    skipAvailable.set(true)
                    dispatchSimpleEvent(ad, VideoAdEventType.SKIPPABLE_STATE_CHANGED)
                }

                dispatchSimpleEvent(ad, VideoAdEventType.AD_PROGRESS)
            } else if (ad is NonLinearCreativeData) {
                // Non-linear ads follow content progress instead of the ad player.
                adProgress = contentProgress
            }

            // Runs on every refresh, which is every 100 ms while the progress timer runs.
            ad.trackProgress(
                ad.getCreative(),
                adProgress,
                emptyMap()
            )

            adOverlayView?.update(adState, adProgress, adPlayer.isMuted())
            companionViewGroup?.update(adState, adProgress, adPlayer.isMuted())
            return
        }

        // With no ad, both views are told NOT_READY for the current state.
        adOverlayView?.update(adState, AdProgress.NOT_READY, adPlayer.isMuted())
        companionViewGroup?.update(adState, AdProgress.NOT_READY, adPlayer.isMuted())
    }

    /**
     * For STARTED, AD_CLICKED, MEDIA_LOADED and COMPLETED, the ad's own tracker fires before the
     * listener is notified. The listener is notified even when ad is null.
     */
    private fun dispatchAdEvent(
        ad: GenericSelectedAd<*>?, type: VideoAdEventType,
        adData: Map<String, String> = emptyMap()
    ) {
        ad?.let {
            when (type) {
                VideoAdEventType.STARTED -> {
                    it.trackCreativeView(it.getCreative())
                }
                VideoAdEventType.AD_CLICKED -> {
                    it.trackClick(it.getCreative())
                }
                VideoAdEventType.MEDIA_LOADED -> {
                    it.trackLoaded(it.getCreative())
                }
                VideoAdEventType.COMPLETED -> {
                    it.trackComplete(it.getCreative())
                }
                else -> {}
            }
        }

        notifyListener(ad, type, adData)
    }

    private fun handleProviderEvent(adWithTracker: GenericSelectedAd<*>, event: ProviderEvent) {
        when (event) {
            is PlayerEvent -> handlePlayerEvent(adWithTracker, event)
            is NonLinearEvent -> handleNonLinearEvent(adWithTracker, event)
            is CompanionState -> handleCompanionEvent(adWithTracker, event)
            is IconEvent -> handleIconEvent(adWithTracker, event)
        }
    }

    private fun handleNonLinearEvent(
        adWithTracker: GenericSelectedAd<*>,
        nonLinearEvent: NonLinearEvent
    ) {
        val nonLinear = nonLinearEvent.resolvedNonLinear

        when (nonLinearEvent) {
            is NonLinearEvent.Click -> {
                // result is null when there is no click-through URL, so AD_CLICKED is sent only
                // when the handler returns true.
                val result =
                    nonLinear.clickThroughUrlTemplate?.let { url ->
                        clickHandler.handleClick(
                            context,
                            1,
                            url
                        )
                    }
                if (result == true) {
                    dispatchSimpleEvent(adWithTracker, VideoAdEventType.AD_CLICKED)
                }
            }

            is NonLinearEvent.Creative -> adWithTracker.trackCreativeView(nonLinear)
            is NonLinearEvent.Close -> adWithTracker.trackClose(nonLinear)
            is NonLinearEvent.CollapsedView -> adWithTracker.trackCollapse(nonLinear)
            is NonLinearEvent.ClosedView -> adWithTracker.trackClosedView(nonLinear)
            is NonLinearEvent.FullscreenView -> adWithTracker.trackExpand(nonLinear)
            is NonLinearEvent.Minimize -> adWithTracker.trackMinimize(nonLinear)
            is NonLinearEvent.Error -> reportAdError(
                adWithTracker,
                VideoAdPlayError(
                    nonLinearEvent.errorCode,
                    "Failed to load Non linear ad."
                ),
                nonLinear,
            )
        }
    }

    private fun handleCompanionEvent(adWithTracker: GenericSelectedAd<*>, event: CompanionState) {
        when (event) {
            is CompanionState.EndCard -> {
                // Fills the existing companion group with the end-card companion; if there is no
                // group, nothing happens.
                companionViewGroup?.initialize(event.resolvedCompanion, adsRequest, renderingOptions)
            }

            is CompanionState.Click -> {
                adWithTracker.trackClick(event.resolvedCompanion)
                (companionAdSlot as? CompanionAdSlotImpl)?.getClickListeners()?.forEach {
                    (it as CompanionAdClickListener).onCompanionAdClick()
                }
            }

            is CompanionState.Creative -> adWithTracker.trackCreativeView(event.resolvedCompanion)
            is CompanionState.Close -> {
                // Closing matters only while a group with an end card is up. Closing resets the
                // state, drops the group, tracks a minimize and moves to the next ad.
                if (hasEndCard()) {
                    setAdState(VideoAdState.STATE_NONE)
                    companionViewGroup?.destroy()
                    companionViewGroup = null

                    adWithTracker.trackMinimize(adWithTracker.getCreative())
                    playNextAd()
                }
            }

            is CompanionState.Error -> {
                // The group is destroyed before reporting, because reporting can call playNextAd
                // and create a new group, which a later destroy would remove.
                companionViewGroup?.destroy()
                companionViewGroup = null
                reportAdError(
                    adWithTracker,
                    VideoAdPlayError(event.errorCode, "Failed to load companion ad."),
                    event.resolvedCompanion
                )
            }
        }
    }

    private fun handleIconEvent(adWithTracker: GenericSelectedAd<*>, event: IconEvent) {
        val icon = event.resolvedIcon
        // Icon clicks are tracked and announced as ICON_CLICKED; click-tracking events only record
        // an icon view.
        adWithTracker.getIconTracker().let { iconViewTracker ->
            when (event) {
                is IconEvent.Click -> {
                    iconViewTracker.trackIconClick(icon)
                    dispatchSimpleEvent(adWithTracker, VideoAdEventType.ICON_CLICKED)
                }

                is IconEvent.ClickTracking -> {
                    iconViewTracker.trackIconView(icon)
                }
            }
        }
    }

    // Lifecycle

    private fun stopCurrentAd() {
        // Leaves currentAd set. A companion group that has an end card is kept so showEndCard can
        // still use it.
        setAdState(VideoAdState.STATE_NONE)

        if (!hasEndCard()) {
            companionViewGroup?.destroy()
            companionViewGroup = null
        }

        bufferTimer.stop()

        // Only linear ads involve the player. Removing the listener stops callbacks for the
        // stopped media, and startAd adds it again.
        currentAd?.let { ad ->
            if (ad is LinearSelectedAd) {
                adPlayer.stopAd(ad.getAdMediaInfo())
                adPlayer.removeListener(this)
            }
        }
    }

    private fun playNextAd() {
        // Clearing the old ad's tracking listener keeps its late tracker events from being
        // dispatched under the next ad.
        currentAd?.setTrackingListener(null)
        currentAd = null
        skipAvailable.set(false)

        val ad = pollPendingAd()
        if (ad != null) {
            startAd(ad)
        } else {
            // With no eligible pending ad, the fetcher is asked for one, and the result arrives
            // later through onAdLoaded or onAdLoadError.
            adScheduler.requestNextAd()
        }
    }

    private fun startAd(ad: GenericSelectedAd<*>) {
        // Set before the views are initialized, because errors raised there are reported against
        // currentAd.
        currentAd = ad

        initOverlay(ad)
        initCompanionAds(ad)

        // Tracker-driven events go through dispatchSimpleEvent, so they reach the listener like
        // any other event.
        ad.setTrackingListener { type ->
            dispatchSimpleEvent(ad, type)
        }

        if (ad is LinearSelectedAd) {
            if (inStreamAd) {
                dispatchSimpleEvent(ad, VideoAdEventType.CONTENT_PAUSE_REQUESTED)
            }

            adPlayer.addListener(this)
            // Loading only prepares the media. Buffering, preparing and playing are reported
            // through the player callbacks, and for in-stream ads startPlayback issues playAd.
            adPlayer.loadAd(ad.getAdMediaInfo(), ad.adPodInfo)
        } else if (ad is NonLinearCreativeData && !inStreamAd) {
            reportAdError(
                ad,
                VideoAdPlayError(
                    VideoAdErrorCode.NON_LINEAR_AD_RENDERING_FAILED,
                    "Unable to display NonLinearAd because content progress provider is null."
                ),
                ad.getCreative()
            )
        }
    }

    private fun initOverlay(ad: GenericSelectedAd<*>) {
        adOverlayView?.let { overlayView ->
            overlayView.setEventListener { event ->
                handleProviderEvent(ad, event)
            }
            overlayView.initialize(ad, adsRequest, renderingOptions)
        }
    }

    private fun initCompanionAds(ad: GenericSelectedAd<*>) {
        // When a slot exists, the group is created and wired, and the method returns; a
        // VideoAdError thrown while creating it is reported instead.
        if (ad.getCompanions().isNotEmpty()) {
            try {
                companionAdSlot?.let { slot ->
                    companionViewGroup = renderingOptions.companionAdViewFactory.create(
                        context,
                        slot,
                        ad.getCompanions(),
                    )
                    companionViewGroup?.setEventListener { event ->
                        handleProviderEvent(ad, event)
                    }
                    return
                }
            } catch (e: VideoAdError) {
                reportAdError(ad, e)
                return
            }

            // Reached only when there is no slot. The first companion marked ALL or ANY triggers
            // one error, and the loop stops there.
            for (companion in ad.getCompanions().orEmpty()) {
                if (companion.required == ResolvedCompanion.Required.ALL ||
                    companion.required == ResolvedCompanion.Required.ANY
                ) {
                    reportAdError(
                        ad,
                        VideoAdPlayError(
                            VideoAdErrorCode.COMPANION_AD_REQUIRED_COMPANION_RENDERING_FAILED,
                            "Failed to display required companion."
                        )
                    )
                    break
                }
            }
        }
    }

    private fun setAdState(adState: VideoAdState) {
        // Skipping a repeated state avoids redundant view refreshes and progress tracking.
        if (this.adState != adState) {
            this.adState = adState
            updateUiState()
        }
    }

    // Utils

    private fun isAdEligible(ad: GenericSelectedAd<*>): Boolean {
        // Cue 0 is a preroll and is eligible at once. A positive cue is a midroll, eligible only
        // within tolerance after it: with a cue of 30000, eligible from 30000 to 40000 but not at
        // 29999 or 40001. A negative cue is a postroll that waits for content completion.
        val currentTimeMs = contentProgress.currentTimeMillis
        val cueTimeMs = ad.adPodInfo.timeOffsetMillis

        if (cueTimeMs == 0L) {
            // preroll
            return true
        }

        if (cueTimeMs > 0) {
            // midroll
            return if (currentTimeMs < cueTimeMs || currentTimeMs > cueTimeMs + MEDIA_TIMEOUT_TOLERANCE_MILLIS) {
                false
            } else {
                true
            }
        }

        // postroll
        return contentCompleted.get()
    }

    private fun buildErrorData(error: VideoAdError): Map<String, String> {
        // Payload of the LOG events, with a fallback text when the error has no message.
        return mapOf(
            "type" to error.errorType.name,
            "errorCode" to "${error.errorCode.code}",
            "errorMessage" to (error.message ?: "Unknown error.")
        )
    }

    /**
     * Removes and returns the first eligible ad in queue order. Ineligible ads stay queued for a
     * later poll.
     */
    private fun pollPendingAd(): GenericSelectedAd<*>? {
        val ad = pendingAds.iterator()
        while (ad.hasNext()) {
            val currentAd = ad.next()
            if (isAdEligible(currentAd)) {
                ad.remove()
                return currentAd
            }
        }
        return null
    }

    // Event callbacks

    private fun onMediaLoadTimeout() {
        // stopCurrentAd leaves currentAd set, so the timed-out linear ad can still be reported.
        stopCurrentAd()
        val ad = currentAd
        if (ad is LinearSelectedAd) {
            reportAdError(
                ad,
                VideoAdLoadError(
                    VideoAdErrorCode.VAST_MEDIA_LOAD_TIMEOUT,
                    "Media file loading reached a timeout of " + "${loadVideoTimeout} ms.",
                ),
                currentAd?.getCreative()
            )
        }
    }

    private fun handlePlayerEvent(adWithTracker: GenericSelectedAd<*>, event: PlayerEvent) {
        when (event) {
            is MuteRequested -> {
                adWithTracker.trackMute(adWithTracker.getCreative())
                dispatchSimpleEvent(adWithTracker, VideoAdEventType.MUTE_CLICKED)
                adPlayer.mute(true)
            }

            is UnmuteRequested -> {
                adWithTracker.trackUnmute(adWithTracker.getCreative())
                dispatchSimpleEvent(adWithTracker, VideoAdEventType.UNMUTE_CLICKED)
                adPlayer.mute(false)
            }

            is PauseRequested -> {
                adWithTracker.trackPause(adWithTracker.getCreative())
                dispatchSimpleEvent(adWithTracker, VideoAdEventType.PAUSE_CLICKED)
                handlePause()
            }

            is PlayRequested -> {
                adWithTracker.trackResume(adWithTracker.getCreative())
                dispatchSimpleEvent(adWithTracker, VideoAdEventType.RESUME_CLICKED)
                handleResume()
            }

            is SkipRequested -> {
                // A skip is tracked only once skipping became available, but handleSkip always
                // runs and stops the ad either way.
                if (skipAvailable.get()) {
                    adWithTracker.trackSkip(adWithTracker.getCreative())
                }
                handleSkip()
            }

            is FullscreenRequested -> {
                adWithTracker.trackFullscreen(adWithTracker.getCreative())
            }

            is ExitFullscreenRequested -> {
                adWithTracker.trackExitFullscreen(adWithTracker.getCreative())
            }

            is RewindRequested -> {
                adWithTracker.trackRewind(adWithTracker.getCreative())
                dispatchSimpleEvent(adWithTracker, VideoAdEventType.REWIND_CLICKED)
                handleRewind()
            }

            is ClickRequested -> {
                // The URL is used only when useVideoClicksTag is set. Otherwise, or when it is
                // blank, AD_CLICKED_BUT_NOT_WORK is sent instead of opening anything.
                val url =
                    if (adsRequest.useVideoClicksTag) adWithTracker.getCreative().clickThroughUrlTemplate
                    else null

                if (url.isNullOrBlank()) {
                    dispatchSimpleEvent(adWithTracker, VideoAdEventType.AD_CLICKED_BUT_NOT_WORK)
                } else if (clickHandler.handleClick(context, 1, url)) {
                    dispatchSimpleEvent(adWithTracker, VideoAdEventType.AD_CLICKED)
                }
            }

            is CloseRequested -> {
                // Refers to currentAd rather than the ad the event came from.
                dispatchSimpleEvent(currentAd, VideoAdEventType.AD_CLOSE_REQUESTED)
            }
        }
    }

    /**
     * A linear ad is paused in the player. Otherwise, the first call sets isPauseClicked so new
     * loads stay silent; the second clears it and announces the first eligible pending ad without
     * dequeuing it.
     */
    private fun handlePause() {
        val ad = currentAd
        if (ad is LinearSelectedAd) {
            adPlayer.pauseAd(ad.getAdMediaInfo())
        } else {
            if (isPauseClicked.compareAndSet(true, false)) {
                findPlayableAd()?.let { pendingAd ->
                    dispatchSimpleEvent(pendingAd, VideoAdEventType.LOADED)
                }
            } else {
                isPauseClicked.set(true)
            }
        }

        // Both timers stop on either branch.
        bufferTimer.stop()
        progressTimer.stop()
    }

    /**
     * A linear ad is played again unless it has ended. Otherwise, a pending pause flag is cleared
     * and the first eligible pending ad is announced with LOADED.
     */
    private fun handleResume() {
        val ad = currentAd

        if (ad is LinearSelectedAd) {
            // If the ad has ended, don't play it.
            if (!adPlayer.isEnded()) adPlayer.playAd(ad.getAdMediaInfo())
            return
        }

        if (isPauseClicked.compareAndSet(true, false)) {
            val pendingAd = findPlayableAd() ?: return
            dispatchSimpleEvent(pendingAd, VideoAdEventType.LOADED)
        }
    }

    private fun handleRewind() {
        val ad = currentAd
        if (ad is LinearSelectedAd) {
            // Seeks to 0 and then plays, so a paused ad also restarts.
            adPlayer.seekTo(ad.getAdMediaInfo(), 0)
            adPlayer.playAd(ad.getAdMediaInfo())
        }
    }

    private fun hasEndCard(): Boolean = companionViewGroup?.hasEndCard() ?: false

    /**
     * The callback gets an error or null. Either way it drops the group before playNextAd, so a
     * group created for the next ad survives; any error is reported first. Without a group, the
     * chain moves on at once.
     */
    private fun showEndCard() {
        val cpAdView = companionViewGroup
        if (cpAdView != null) {
            cpAdView.showEndCardIfHasEndCard {
                companionViewGroup?.destroy()
                companionViewGroup = null
                if (it != null) {
                    reportAdError(
                        currentAd,
                        VideoAdPlayError(it.errorCode, "Failed to load companion ad."),
                        it.resolvedCompanion
                    )
                }
                playNextAd()
            }
        } else {
            playNextAd()
        }
    }

    private fun handleSkip() {
        // stopCurrentAd keeps a group that has an end card so showEndCard below can display it.
        stopCurrentAd()

        // compareAndSet sends SKIPPED only when skipping was available and clears the flag, so a
        // repeated skip sends it once.
        if (skipAvailable.compareAndSet(true, false)) {
            currentAd?.let { dispatchSimpleEvent(it, VideoAdEventType.SKIPPED) }
        }

        showEndCard()
    }

    /**
     * Applies the same eligibility rule as pollPendingAd but leaves the queue untouched.
     */
    private fun findPlayableAd(): GenericSelectedAd<*>? {
        for (ad in pendingAds) {
            if (isAdEligible(ad)) return ad
        }
        return null
    }

    internal fun startPlayback() {
        // Only the first call after construction or release acts. In-stream, it plays the linear
        // ad already started by a load; otherwise, it starts the first eligible pending ad if none
        // is current.
        if (initialized.compareAndSet(false, true)) {
            if (inStreamAd) {
                val ad = currentAd
                if (ad is LinearSelectedAd) {
                    adPlayer.playAd(ad.getAdMediaInfo())
                } else {
                    NasLogger.w(TAG, "No playable ad.")
                }
            } else {
                if (currentAd != null) {
                    NasLogger.v(TAG, "There is already an ad in play.")
                    return
                }

                val ad = pollPendingAd()
                if (ad != null) {
                    startAd(ad)
                }
            }
        }
    }

    private fun notifyListener(ad: SelectedAd?, type: VideoAdEventType, adData: Map<String, String>) {
        // Before initialize or after release, listener is null and events are dropped.
        listener?.onAdEvent(AdEventData(ad, type, adData))
    }

    private fun notifyError(error: VideoAdError) {
        listener?.onAdError(error)
    }

    private fun dispatchSimpleEvent(
        ad: GenericSelectedAd<*>?, type: VideoAdEventType,
        adData: Map<String, String> = emptyMap()
    ) {
        dispatchAdEvent(ad, type, adData)
    }

    private fun reportAdError(
        adWithTracker: AbstractSelectedAd?,
        throwable: VideoAdError,
        creative: ResolvedCreative? = null,
    ) {
        // Sends the ad's error tracking with the code as ERRORCODE, then routes the error.
        adWithTracker?.trackError(
            creative,
            mapOf("ERRORCODE" to "${throwable.errorCode.code}")
        )
        reportError(adWithTracker, throwable, creative)
    }

    private fun reportError(
        adWithTracker: AbstractSelectedAd?,
        throwable: VideoAdError,
        resolvedCreative: ResolvedCreative? = null,
    ) {
        // Companion errors are only logged, and playback continues.
        when (throwable.errorCode) {
            VideoAdErrorCode.COMPANION_AD_RENDERING_FAILED,
            VideoAdErrorCode.COMPANION_AD_FETCHING_FAILED,
            VideoAdErrorCode.COMPANION_AD_REQUIRED_COMPANION_RENDERING_FAILED,
            VideoAdErrorCode.COMPANION_ASSET_MISMATCH -> {
                notifyListener(
                    ad = currentAd, type = VideoAdEventType.LOG,
                    adData = buildErrorData(throwable)
                )
            }

            else -> {
                // Other errors move on to the next ad when the fetcher has one. Otherwise they ask
                // the host to resume content, or as a last resort reach the listener's onAdError.
                if (adScheduler.hasNextAd()) {
                    notifyListener(
                        ad = currentAd, type = VideoAdEventType.LOG,
                        adData = buildErrorData(throwable)
                    )
                    playNextAd()
                } else if (adScheduler.isContentResumable()) {
                    notifyListener(
                        ad = currentAd, type = VideoAdEventType.LOG,
                        adData = buildErrorData(throwable)
                    )
                    notifyListener(
                        ad = currentAd, type = VideoAdEventType.CONTENT_RESUME_REQUESTED,
                        adData = emptyMap()
                    )
                } else {
                    notifyError(throwable)
                }
            }
        }

        // Play errors of linear ads also send an error log with the media URL, type and delivery;
        // for other ads the cast gives null and nothing is sent.
        if (throwable.errorType == VideoAdErrorType.PLAY) {
            val linear = adWithTracker as? LinearSelectedAd
            linear?.getAdMediaInfo()?.let { mediaFile ->
                UserAgentProvider.reportErrorLog(
                    NeloErrorCategory.VIDEO_ERROR,
                    throwable,
                    mapOf(
                        "mediaUrl" to mediaFile.mediaUrl,
                        "mediaType" to mediaFile.mediaType,
                        "mediaDelivery" to (mediaFile.mediaDelivery?.name ?: "Unknown"),
                    )
                )
            }
        }
    }

    private val contentProgress: AdProgress
        get() {
            val contentProgressProvider = adsRequest.contentProgressProvider
            return if (contentProgressProvider == null) {
                AdProgress.NOT_READY
            } else {
                AdProgress.NOT_READY
            }
        }

    private val loadVideoTimeout: Long
        get() = renderingOptions.loadVideoTimeout

    internal companion object {
        private const val TAG = "p1"
        /**
         * Width of the midroll window after the cue time in isAdEligible.
         */
        private const val MEDIA_TIMEOUT_TOLERANCE_MILLIS = 10_000L
        internal const val TICK_INTERVAL_MILLIS = 1_000L
        internal const val PROGRESS_INTERVAL_MILLIS = 100L
    }

}
