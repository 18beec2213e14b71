/*
 * Plays a rewarded or interstitial full-screen video from the linear ad of a resolved VAST, inside
 * the media view passed to render. It also relays the player's events to OMID tracking, reward
 * state and the host callback. render builds a playback container, an end-card layout and a
 * loading icon, creates the player through initVideoAdManager, attaches the views and starts
 * playback. DefaultAdEventListener then drives the loading indicator, end-card handoff, completion
 * and reward checks. pausePlayback stores the last frame in drawableWrapper and the position in
 * currentPositionMillis, so a later render re-initializes playback at that position. release2
 * tears down views, player, impression observer, audio focus and the OMID session.
 */
package com.naver.gfpsdk.internal.mediation.nda.fullscreen

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.DrawableWrapper
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import com.iab.omid.library.navercorp.adsession.FriendlyObstructionPurpose
import com.naver.ads.NasLogger
import com.naver.ads.video.VideoAdError
import com.naver.ads.video.VideoAdEventType
import com.naver.ads.video.VideoAdsRequest
import com.naver.ads.video.player.CompanionAdSlot.RenderingType
import com.naver.ads.video.player.OutStreamVideoAdPlayback
import com.naver.ads.video.vast.ResolvedVast
import com.naver.ads.video.vast.SelectedAd
import com.naver.ads.video.vast.SelectedAd.Companion.linearAspectRatio
import com.naver.ads.visibility.ViewObserver
import com.naver.gfpsdk.GfpError
import com.naver.gfpsdk.GfpErrorType
import com.naver.gfpsdk.internal.AdEventType2
import com.naver.gfpsdk.internal.ResultState
import com.naver.gfpsdk.internal.mediation.nda.AdRenderer
import com.naver.gfpsdk.internal.mediation.nda.AdThemeHelper
import com.naver.gfpsdk.internal.mediation.nda.AutoPlayMediaRenderer
import com.naver.gfpsdk.internal.mediation.nda.MediaRenderingOptions
import com.naver.gfpsdk.internal.mediation.nda.NativeAdAssets
import com.naver.gfpsdk.internal.mediation.nda.NdaEvent
import com.naver.gfpsdk.internal.mediation.nda.OutStreamVideoAdView
import com.naver.gfpsdk.internal.mediation.nda.RewardStatusListener
import com.naver.gfpsdk.internal.mediation.nda.RewardVideoAdViewGroup
import com.naver.gfpsdk.internal.mediation.nda.RewardVideoCompanionView
import com.naver.gfpsdk.internal.mediation.nda.fullscreen.FullScreenAd.FullScreenAdOption
import com.naver.gfpsdk.internal.mediation.nda.fullscreen.FullScreenAd.FullScreenType
import com.naver.gfpsdk.internal.mediation.nda.fullscreen.FullScreenAd.CompanionViewFactory
import com.naver.gfpsdk.internal.mediation.nda.fullscreen.FullScreenAd.FullScreenUiFactory
import com.naver.gfpsdk.internal.omid.OmidVerificationHelper
import com.naver.gfpsdk.internal.VideoAdCommonParam
import com.naver.gfpsdk.mediation.nda.R
import java.util.concurrent.atomic.AtomicInteger
import unnamed.AdProgress
import unnamed.AdErrorListener
import unnamed.AudioFocusManager
import unnamed.ClickHandler
import com.naver.ads.video.player.CompanionAdSlot
import unnamed.FrameDrawableOptions
import unnamed.OmidVisibilityTracker
import androidx.core.content.res.ResourcesCompat
import unnamed.RewardVerificationListener
import unnamed.SdkState
import unnamed.Validate
import unnamed.VideoAdDetails
import unnamed.VideoAdEventListener
import unnamed.VideoAdsPlayer
import unnamed.VideoAdsRenderingOptions

internal class FullScreenVideoRenderer : AutoPlayMediaRenderer, RewardVerificationListener, RewardStatusListener {
    /**
     * Builds a default option whose first argument is true only for REWARD_VIDEO, with the default
     * common params and null as the third argument.
     */
    constructor(resolvedAd: NativeAdAssets, fullScreenType: FullScreenType) :
        this(
            resolvedAd = resolvedAd,
            fullScreenType = fullScreenType,
            fullScreenAdOption = FullScreenAdOption(
                fullScreenType == FullScreenType.REWARD_VIDEO,
                VideoAdCommonParam.default,
                null
            )
        )

    /**
     * Uses the Disabled observation condition for the base class; viewability is instead tracked
     * by the ViewObserver that render creates on the playback view.
     */
    constructor(
        resolvedAd: NativeAdAssets,
        fullScreenType: FullScreenType,
        fullScreenAdOption: FullScreenAdOption
    ) : super(resolvedAd, AutoPlayMediaRenderer.ObservationCondition.Disabled) {
        this.fullScreenType = fullScreenType
        this.fullScreenAdOption = fullScreenAdOption

        // The field is non-null, so a renderer is only constructed when the "main_video" link
        // asset carries a resolved VAST.
        resolvedVast = Validate.checkNotNull(
            resolvedAd.getLinkAsset("main_video")?.resolvedVastValue,
            "resolved vast is null"
        )
        videoAdsRequest = Validate.checkNotNull(
            resolvedAd.getVideoRequest("main_video"),
            "video ads request is null"
        )
        // The list must be non-empty, and at least one entry must be a SelectedAd with isLinear
        // set; the first such entry becomes linearAd and supplies aspectRatio.
        val resolvedAds = resolvedVast.resolvedAds
        Validate.checkCollectionNotEmpty(resolvedAds, "resolvedAds")
        linearAd = Validate.checkNotNull(
            resolvedAds.filterIsInstance<SelectedAd>().find { it.isLinear },
            "selectedAd was null"
        )
    }

    /**
     * Holds the last captured video frame; it is passed to playback through FrameDrawableOptions,
     * refreshed on pause and completion, and cleared in release2.
     */
    internal val drawableWrapper: DrawableWrapper = FrameDrawable()
    /**
     * Spinner period in ms, computed on first use: the VAST load timeout plus 2000, so a 5000 ms
     * timeout gives 7000 ms.
     */
    internal val timeoutMillis by lazy { videoAdsRequest.vastLoadTimeout + 2000L }

    /**
     * Stores a ResultState index, starting at IDLE. tryCompleteReward acts only while it is below
     * WAIT's index; the server verification callbacks overwrite it with SUCCESS or FAIL.
     */
    internal val rewardStatus = AtomicInteger(ResultState.IDLE.index())

    internal val resolvedVast: ResolvedVast

    internal val videoAdsRequest: VideoAdsRequest

    private var linearAd: SelectedAd

    /**
     * These view and player references are replaced on every render and nulled in release2.
     */
    internal var videoAdManager: VideoAdsPlayer? = null
    internal var playback: OutStreamVideoAdPlayback? = null
    internal var playbackContainer: OutStreamVideoAdView? = null
    internal var endCardLayout: RelativeLayout? = null
    internal var endCardSlot: CompanionAdSlot? = null
    internal var loadingIcon: ImageView? = null
    internal var loadingAnimation: Animation? = null

    /**
     * Set only after render's setup block succeeds; updateLoadingIndicator does nothing until
     * then.
     */
    internal var rendered = false
    /**
     * Set on completion or when the end card takes over; once true, pausePlayback and
     * resumePlayback leave the player alone.
     */
    internal var finished = false
    /**
     * Set by pausePlayback and never cleared in this class. Afterwards render takes the resume
     * path and does not send FULL_SCREEN_AD_START again.
     */
    internal var paused = false
    internal var rewardCallbackExists = false
    /**
     * Last positive progress position in ms; used to resume, to test reward time and as
     * elapsed_time on close.
     */
    internal var currentPositionMillis = 0L
    internal var durationMillis = 0L

    private val fullScreenType: FullScreenType
    private val fullScreenAdOption: FullScreenAdOption

    internal var renderContext: Context? = null

    internal var impressionObserver: ViewObserver? = null
    private var omidSession: OmidVisibilityTracker? = null

    /**
     * render applies this ratio to playback only when it is greater than zero.
     */
    override val aspectRatio: Float
        get() = linearAd.linearAspectRatio

    /**
     * Null until render has created the playback.
     */
    override val audioFocusController: AudioFocusManager?
        get() = playback?.audioFocusManager

    /**
     * Render can run more than once, for example after a pause. Each run rebuilds the views and
     * the player, and reports failures through onAdError instead of throwing.
     */
    override fun render(
        context: Context,
        options: MediaRenderingOptions,
        callback: AdRenderer.RenderCallback
    ) {
        super.render(context, options, callback)
        renderContext = context

        // Detaches views left by an earlier render and destroys the old player. removeAllViews
        // empties each whole parent, not only these views, and any exception here is ignored.
        runCatching {
            (playbackContainer?.parent as? ViewGroup)?.removeAllViews()
            (endCardLayout?.parent as? ViewGroup)?.removeAllViews()
            (loadingIcon?.parent as? ViewGroup)?.removeAllViews()
            videoAdManager?.destroy()
        }

        // Any exception in this block, including a failed Validate check inside
        // initVideoAdManager, lands in onFailure below.
        runCatching {
            playbackContainer = OutStreamVideoAdView(context).apply {
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }
            playback = playbackContainer?.playback?.apply {
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }

            endCardLayout = RelativeLayout(context)

            loadingIcon = ImageView(context).apply {
                val iconSize =
                    context.resources.getDimensionPixelSize(R.dimen.gfp__ad__fullscreen_video_loading_icon_size)
                layoutParams = FrameLayout.LayoutParams(
                    iconSize,
                    iconSize,
                ).apply {
                    gravity = Gravity.CENTER
                }
                setImageDrawable(
                    ResourcesCompat.getDrawable(
                        this.resources,
                        R.drawable.gfp__ad__fullscreen_video_icon_loading,
                        null
                    )
                )
            }

            if (aspectRatio > 0) {
                playback?.setAspectRatio(aspectRatio)
            }

            AdThemeHelper.updateVideoCacheSize()
            // Resume path: restarts at the saved position and duration. The impression observer is
            // not recreated; the existing one is observed again further down.
            if (paused) {
                // Video Internal Resume
                playback?.initialize(
                    videoAdsRequest,
                    AdProgress(currentPositionMillis, -1, durationMillis),
                    SdkState.sdkProperties.bufferDurationsMs,
                    FrameDrawableOptions(drawableWrapper)
                )
            } else {
                // First Time Render
                playback?.initialize(
                    videoAdsRequest,
                    bufferDurationsMs = SdkState.sdkProperties.bufferDurationsMs,
                    frameDrawable = FrameDrawableOptions(drawableWrapper)
                )
                // Sends FULL_SCREEN_AD_IMPRESSION to the callback when the observer fires, plus an
                // OMID impression if a session exists by then.
                impressionObserver = playback?.let {
                    ViewObserver.addImpressionObserver(it, 50, 1000L) { _, _ ->
                        NasLogger.i(TAG, "viewable impression")
                        callback.onAdEvent(createAdEvent(NdaEvent.AdEventType.FULL_SCREEN_AD_IMPRESSION))
                        omidSession?.trackImpression()
                    }
                }
            }

            // Keeps the last frame visible while playback is suspended, as onPlaybackFinished does
            // when COMPANION is set.
            playback?.setSaveLastFrameOnSuspend(true)

            // Must run after endCardLayout and renderContext are set, because initVideoAdManager
            // reads both.
            videoAdManager = initVideoAdManager(options.clickHandler)

            // Add order sets the stacking: video at the bottom, end card above it, loading icon on
            // top.
            options.mediaViewValue.removeAllViews()

            options.mediaViewValue.addView(playbackContainer)
            options.mediaViewValue.addView(endCardLayout)
            options.mediaViewValue.addView(loadingIcon)

            // Observing starts only after the playback view is attached to the media view.
            impressionObserver?.observe()

            // The OMID session arrives through a callback; if playback is already gone by then,
            // the session is not stored and no obstructions are registered.
            playbackContainer?.let { playbackContainerNotNull ->
                OmidVerificationHelper.instance.initOmidTracker(
                    playbackContainerNotNull,
                    linearAd,
                    videoAdManager
                ) { session ->
                    playback ?: let {
                        NasLogger.w(TAG, "videoPlayback is null, skipping OMID tracker setup")
                        return@initOmidTracker
                    }
                    omidSession = session

                    registerFriendlyObstructions(options.clickableViews)
                }
            }

            // Starts the player last, after its listeners, views and OMID tracker are in place.
            videoAdManager?.start()
        }.onSuccess {
            // The spinner stays visible until progress moves past the saved position.
            rendered = true
            updateLoadingIndicator(isLoading = true)
            if (!paused) {
                callback.onAdEvent(createAdEvent(NdaEvent.AdEventType.FULL_SCREEN_AD_START))
            }
        }.onFailure { e ->
            releaseOmidSession()

            // Every render failure is reported as LOAD_NO_FILL_ERROR, whichever full-screen type
            // is in use.
            val error = GfpError.invoke(
                GfpErrorType.LOAD_NO_FILL_ERROR,
                "GFP_INTERNAL_ERROR",
                "Fail to render. (${e.message})}"
            )
            onAdError(error)
        }

        // Audio focus is enabled whether render succeeded or failed.
        enableAudioFocus()
    }

    /**
     * The slot only renders end-card companions, and a click on it is reported as an ad click.
     */
    internal fun createEndCardSlot(endCardContainer: ViewGroup): CompanionAdSlot {
        return CompanionAdSlot.create(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            endCardContainer,
            RenderingType.ALLOW_ONLY_END_CARD
        ).apply {
            addClickListener { this@FullScreenVideoRenderer.onAdClicked() }
        }
    }

    /**
     * Builds the player for the current render: end-card slot, overlay and companion factories for
     * this full-screen type, the click handler and the load timeout, then registers the listeners.
     */
    internal fun initVideoAdManager(clickHandler: ClickHandler): VideoAdsPlayer {
        endCardLayout?.let { endCard ->
            endCardSlot = createEndCardSlot(endCard)
        }

        val renderingOptionsBuilder = VideoAdsRenderingOptions.Builder()
        // Requires render to have stored the context first.
        val renderContextNotNull = Validate.checkNotNull(renderContext, "renderContext was null")

        renderingOptionsBuilder.adOverlayViewFactory(
            FullScreenUiFactory(
                fullScreenType = fullScreenType,
                fullScreenAdOption = fullScreenAdOption
            )
        )
        renderingOptionsBuilder.companionAdViewFactory(CompanionViewFactory(fullScreenType))
        renderingOptionsBuilder.clickHandler(clickHandler)

        // False when the extras are missing or do not hold the flag as true. It decides between
        // WAIT and SUCCESS in tryCompleteReward.
        rewardCallbackExists =
            videoAdsRequest.extra?.getBoolean("exist_reward_callback") == true
        // loadVideoTimeout is set only when extras exist. A missing "video_load_timeout" key then
        // keeps the 8000 ms default.
        videoAdsRequest.extra?.let {
            renderingOptionsBuilder.loadVideoTimeout(
                it.getLong("video_load_timeout", 8000L)
            )
        }

        // The display container comes from playback, so a null playback fails here; endCardSlot
        // may be null if no end-card layout exists.
        return VideoAdsPlayer.create(
                adContext = renderContextNotNull,
                request = videoAdsRequest,
                resolvedVast = resolvedVast,
                adsContainer = Validate.checkNotNull(
                    playback?.getAdDisplayContainer(endCardSlot),
                    "video playback is null"
                ))
            .apply {
                // Listeners are added before initialize, so events raised during initialization
                // are not missed.
                addAdErrorListener(DefaultAdErrorListener())
                addAdEventListener(DefaultAdEventListener())
                initialize(renderingOptionsBuilder.build())
            }
    }

    /**
     * Maps player errors to REWARDED_RENDERING_ERROR or INTERSTITIAL_RENDERING_ERROR by
     * full-screen type, keeping the player's message.
     */
    inner class DefaultAdErrorListener :
        AdErrorListener {
        override fun onAdError(error: VideoAdError) {
            this@FullScreenVideoRenderer.onAdError(
                if (fullScreenType == FullScreenType.REWARD_VIDEO) {
                    GfpError.invoke(
                        GfpErrorType.REWARDED_RENDERING_ERROR,
                        "GFP_INTERNAL_ERROR",
                        error.message
                    )
                } else {
                    GfpError.invoke(
                        GfpErrorType.INTERSTITIAL_RENDERING_ERROR,
                        "GFP_INTERNAL_ERROR",
                        error.message
                    )
                }
            )
        }
    }

    inner class DefaultAdEventListener :
        VideoAdEventListener {
        /**
         * Translates player events into OMID events, spinner updates, reward checks, end-card
         * handoff and close notifications; unlisted event types are ignored.
         */
        override fun onVideoAdEvent(videoAdDetails: VideoAdDetails) {
            when (videoAdDetails.type) {
                VideoAdEventType.STARTED -> {
                    // The ms duration is integer-divided before conversion, so 15500 ms becomes
                    // 15f seconds; volume is only ever 0 or 1.
                    val durationMillis: Long = playback?.adProgress?.durationTimeMillis ?: 0
                    val isMuted = playback?.isMuted == true
                    val volume: Float = if (isMuted) 0f else 1f
                    omidSession?.startVideoAd((durationMillis / 1000).toFloat(), volume)
                }

                VideoAdEventType.AD_PROGRESS -> {
                    videoAdManager?.adProgress?.let { progress ->
                        if (progress.currentTimeMillis <= 0) {
                            return
                        }

                        // The first tick past the saved position hides the spinner. If the ad had
                        // finished before a pause, the player is told to skip at that point.
                        if (currentPositionMillis < progress.currentTimeMillis) {
                            if (loadingIcon?.visibility == View.VISIBLE) {
                                updateLoadingIndicator(isLoading = false)

                                if (paused && finished) {
                                    videoAdManager?.skip()
                                }
                            }
                        }

                        currentPositionMillis = progress.currentTimeMillis
                        durationMillis = progress.durationTimeMillis

                        // An end card filled before completion counts as playback finished without
                        // forcing the reward; otherwise each tick re-checks the reward time.
                        if (!finished && endCardSlot?.isFilled == true) {
                            onPlaybackFinished(false)
                        } else {
                            tryCompleteReward()
                        }
                    }
                }

                VideoAdEventType.AD_CLICKED -> {
                    omidSession?.trackVideoEvent(AdEventType2.CLICK)
                    onAdClicked()
                }

                VideoAdEventType.FIRST_QUARTILE -> {
                    omidSession?.trackVideoEvent(AdEventType2.VD_1Q)
                }

                VideoAdEventType.MID_POINT -> {
                    omidSession?.trackVideoEvent(AdEventType2.VD_MID)
                }

                VideoAdEventType.THIRD_QUARTILE -> {
                    omidSession?.trackVideoEvent(AdEventType2.VD_3Q)
                }

                // Captures the final frame. For rewarded video, completion forces the reward; for
                // interstitial it only marks the ad finished.
                VideoAdEventType.COMPLETED -> {
                    omidSession?.trackVideoEvent(AdEventType2.VD_COMPLETE)
                    drawableWrapper.setDrawable(playback?.createFrameDrawable())

                    if (fullScreenType == FullScreenType.REWARD_VIDEO) {
                        onPlaybackFinished(true)
                    } else {
                        finished = true
                    }
                }

                VideoAdEventType.PAUSED -> {
                    omidSession?.trackVideoEvent(AdEventType2.VD_PAUSE)
                    // Captures the frame at pause so the drawable shows it while the player is
                    // paused.
                    drawableWrapper.setDrawable(playback?.createFrameDrawable())
                }

                VideoAdEventType.RESUMED -> {
                    omidSession?.trackVideoEvent(AdEventType2.VD_RESUME)
                }

                VideoAdEventType.MUTED -> {
                    omidSession?.trackVideoEvent(AdEventType2.VD_VOLUME_CHANGE, volume = 0F)
                }

                VideoAdEventType.UNMUTED -> {
                    omidSession?.trackVideoEvent(AdEventType2.VD_VOLUME_CHANGE, volume = 1F)
                }

                VideoAdEventType.AD_CLOSE_REQUESTED -> {
                    notifyAdClosed()
                }

                else -> {}
            }
        }
    }

    /**
     * isOnComplete forces the reward regardless of position. When FullScreenAd.COMPANION is set,
     * the player is suspended and hidden, leaving the end card visible.
     */
    internal fun onPlaybackFinished(isOnComplete: Boolean) {
        tryCompleteReward(isOnComplete)

        finished = true
        endCardLayout?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES

        if (FullScreenAd.COMPANION.get()) {
            videoAdManager?.let {
                playback?.suspend(it)
            }

            playback?.visibility = View.GONE
        }
    }

    /**
     * Acts only for rewarded video while rewardStatus is below WAIT's index. The reward is reached
     * by force, by the "reward_grant" time or by the full duration. With a callback it moves to
     * WAIT for server verification; without one it moves straight to SUCCESS. Then
     * FULL_SCREEN_AD_COMPLETE is sent.
     */
    internal fun tryCompleteReward(isForceToComplete: Boolean = false) {
        if (fullScreenType == FullScreenType.REWARD_VIDEO && rewardStatus.get() < ResultState.WAIT.index()) {
            if (isForceToComplete ||
                isRewardTimeReached(videoAdsRequest.extra?.getLong("reward_grant")) ||
                isRewardTimeReached(videoAdManager?.adProgress?.durationTimeMillis)
            ) {
                val status = if (rewardCallbackExists) ResultState.WAIT else ResultState.SUCCESS
                rewardStatus.set(status.index())
                onRewardStatusChanged(status, rewardCallbackExists)

                callback?.onAdEvent(createAdEvent(NdaEvent.AdEventType.FULL_SCREEN_AD_COMPLETE))
            }
        }
    }

    /**
     * A null or non-positive time never counts. For example, 10000 is reached once the position is
     * 10000 or more, and not at 9800.
     */
    internal fun isRewardTimeReached(rewardedTimeMills: Long?): Boolean {
        return (rewardedTimeMills ?: 0) in 1..currentPositionMillis
    }

    /**
     * Releases OMID before reporting, and sends the position in ms as the elapsed_time string.
     */
    internal fun notifyAdClosed() {
        releaseOmidSession()

        val elapsedTime = currentPositionMillis.toString()
        val extra = mapOf("elapsed_time" to elapsedTime)
        callback?.onAdEvent(createAdEvent(NdaEvent.AdEventType.FULL_SCREEN_AD_CLOSED, extra))
    }

    /**
     * Reuses a single animation across calls; hiding also cancels and resets it so the next show
     * restarts from zero.
     */
    internal fun updateLoadingIndicator(isLoading: Boolean) {
        if (!rendered) return

        if (isLoading) {
            loadingIcon?.run {
                visibility = View.VISIBLE
                startAnimation(loadingAnimation ?: createLoadingAnimation().also {
                    loadingAnimation = it
                })
            }
        } else {
            loadingIcon?.run {
                clearAnimation()
                visibility = View.GONE
            }
            loadingAnimation?.cancel()
            loadingAnimation?.reset()
        }
    }

    /**
     * Turns 360 degrees per second for timeoutMillis and then restarts, so 7000 ms gives 2520
     * degrees over 7 s, a steady one turn per second.
     */
    internal fun createLoadingAnimation(): Animation {
        return RotateAnimation(
            0f,
            360f * timeoutMillis / 1000f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            duration = timeoutMillis
            repeatCount = RotateAnimation.INFINITE
            repeatMode = RotateAnimation.RESTART
        }
    }

    /**
     * Null when the player has no current frame, which clears the wrapper's drawable.
     */
    private fun OutStreamVideoAdPlayback.createFrameDrawable(): BitmapDrawable? {
        return currentFrame?.let { BitmapDrawable(resources, it) }
    }

    /**
     * Forwards the new configuration to both the video and the end-card views so they can
     * re-layout.
     */
    internal fun onConfigurationChanged(newConfig: Configuration) {
        playback?.dispatchConfigurationChanged(newConfig)
        endCardLayout?.dispatchConfigurationChanged(newConfig)
    }

    /**
     * Ignored for non-rewarded ads. Without a reward callback only SUCCESS is forwarded. The
     * update is posted to the main looper and passed to the overlay and companion views when they
     * are the reward types.
     */
    override fun onRewardStatusChanged(status: ResultState, hasRewardCallback: Boolean) {
        if (fullScreenType != FullScreenType.REWARD_VIDEO) {
            return
        }

        if (rewardCallbackExists.not() && status != ResultState.SUCCESS) {
            NasLogger.w(
                TAG,
                "onAdVerificationEvent($status), but callback not exist"
            )
            return
        }

        Handler(Looper.getMainLooper()).post {
            runCatching {
                videoAdManager?.let { videoAdsPlayer ->
                    val rewardVideoAdView =
                        videoAdsPlayer.currentAdControllerView as? RewardVideoAdViewGroup
                    rewardVideoAdView?.onRewardStatusChanged(status, hasRewardCallback)

                    val rewardVideoCompanion =
                        videoAdsPlayer.currentCompanionAdControllerView as? RewardVideoCompanionView
                    rewardVideoCompanion?.onRewardStatusChanged(status, hasRewardCallback)
                } ?: NasLogger.w(
                    TAG,
                    "videoAdManager is null when onAdVerificationEvent"
                )
            }.onFailure {
                NasLogger.w(
                    TAG,
                    "onAdVerificationEvent error: ${it.message}"
                )
            }
        }
    }

    /**
     * Server confirmation overwrites any earlier state with SUCCESS and updates the reward views.
     */
    override fun onSuccessServerRewardVerification() {
        val status = ResultState.SUCCESS
        rewardStatus.set(status.index())
        onRewardStatusChanged(status, rewardCallbackExists)
    }

    /**
     * A received verification error leaves rewardStatus unchanged.
     */
    override fun onReceiveErrorServerRewardVerification() {
        // noop
    }

    /**
     * Server rejection sets FAIL, which the reward views are told about when a reward callback
     * exists.
     */
    override fun onFailedServerRewardVerification(error: GfpError) {
        val status = ResultState.FAIL
        rewardStatus.set(status.index())
        onRewardStatusChanged(status, rewardCallbackExists)
    }

    /**
     * Even when finished, paused is set, so the next render takes the resume path.
     */
    internal fun pausePlayback() {
        if (!finished) {
            impressionObserver?.unobserve()

            drawableWrapper.setDrawable(playback?.createFrameDrawable())

            videoAdManager?.pause()
        }

        paused = true
    }

    /**
     * Resumes the existing player in place; a finished ad stays on its end card.
     */
    internal fun resumePlayback() {
        if (!finished) {
            videoAdManager?.resume()
            impressionObserver?.observe()
        }
    }

    /**
     * Flags such as rendered, finished and paused are not reset, and playback is destroyed before
     * the player that uses it.
     */
    internal fun release2() {
        loadingIcon = null

        endCardLayout?.removeAllViews()
        endCardLayout = null

        playbackContainer?.removeAllViews()
        playbackContainer = null

        impressionObserver?.disconnect()
        impressionObserver = null

        loadingAnimation?.cancel()
        loadingAnimation = null

        drawableWrapper.setDrawable(null)
        playback?.destroy()
        videoAdManager?.destroy()
        videoAdManager = null
        playback = null
        endCardSlot = null
        renderContext = null

        disableAudioFocus()
        releaseOmidSession()
    }

    /**
     * Ends OMID tracking at most once, because the session is nulled right after.
     */
    private fun releaseOmidSession() {
        omidSession?.finishTracking()
        omidSession = null
    }

    /**
     * Marks the end card as a NOT_VISIBLE obstruction and adds each clickable view with its index;
     * verification resources are created only after all obstructions are registered.
     */
    private fun registerFriendlyObstructions(friendlyObstructionViews: Set<View>? = null) {
        omidSession?.run {
            endCardLayout?.let {
                registerFriendlyObstruction(
                    it,
                    FriendlyObstructionPurpose.NOT_VISIBLE,
                    "endCard"
                )
            }

            friendlyObstructionViews?.forEachIndexed { index, view ->
                addServiceObstruction(view, index)
            }

            createVerificationResources()
        }
    }

    // Holds the last video frame shown while playback is paused, suspended or completed.
    internal class FrameDrawable : DrawableWrapper(null)

    companion object {
        const val TAG = "FullScreenVideoRenderer"
    }
}
