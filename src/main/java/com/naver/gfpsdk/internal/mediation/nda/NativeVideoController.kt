/*
 * Drives the out-stream video of a native ad: it decides from the current auto-play behavior
 * whether playback should start when ready, reacts to player events, and keeps the video cover and
 * the QoE tracker in step with playback. Construction computes the visibility threshold and the
 * play-when-ready flag from the behavior provider, and later behavior changes and pause or
 * force-play requests compute them again. Player events arrive through handleAdEvent, while app
 * commands go through the MediaPlayerControls object returned by getLazyMediaScope. The
 * stopRequested and resumeRequested flags carry state between these two paths.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.ViewGroup
import com.naver.ads.NasLogger
import com.naver.ads.inspector.deviceevent.NetworkType
import com.naver.ads.video.VideoAdEventType
import com.naver.ads.video.VideoAdsRequest
import com.naver.ads.video.player.OutStreamVideoAdPlayback
import com.naver.ads.video.vast.ResolvedLinear
import com.naver.ads.video.vast.SelectedAd
import com.naver.gfpsdk.GfpMediaType
import com.naver.gfpsdk.internal.AdEventType2
import com.naver.gfpsdk.internal.AlwaysLeaveBehavior
import com.naver.gfpsdk.internal.ApplicationBehavior
import com.naver.gfpsdk.internal.AutoPlayConfig
import com.naver.gfpsdk.internal.OnlyWifiBehavior
import com.naver.gfpsdk.internal.VideoOptions
import com.naver.gfpsdk.internal.VideoOptions.PauseMode.USE_PAUSE_RESUME
import com.naver.gfpsdk.internal.VideoOptions.PauseMode.USE_SUSPEND_RESTORE
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.AdProgress
import unnamed.AudioFocusManager
import unnamed.AutoPlayBehavior
import unnamed.DefaultListener
import unnamed.Handle2
import unnamed.MediaPlayerControls
import unnamed.MediaPlayerListener
import unnamed.NetworkInfo
import unnamed.SdkState
import unnamed.UiElementFactory
import unnamed.VideoAdDetails

/**
 * Property initializers below run in textual order before the init block, so visibilityThreshold
 * and resumeRequested already hold their starting values when init calls updateThreshold.
 */
internal class NativeVideoController(
    resolvedAd: NativeAdAssets,
    private val videoOptions: VideoOptions,
    private val autoPlayConfig: AutoPlayConfig,
    defaultPercentageThreshold: Int = 50
) : OutStreamVideoAdRenderer(
    resolvedAd,
    videoOptions.behaviorProvider,
    autoPlayConfig,
    defaultPercentageThreshold
) {

    /**
     * Created in onAdSelected only when the options carry QoE info, and cleared in onReleased, so
     * every use of it goes through a safe call and does nothing when it is absent.
     */
    var adTracker: QoeEventTracker? = null

    /**
     * Falls back to AutoHideControlViewFactory when the options supply no overlay factory.
     */
    private val renderer = videoOptions.overlayViewFactory ?: AutoHideControlViewFactory()
    /**
     * Compares exact classes, so a subclass of AutoHideControlViewFactory counts as a custom
     * renderer and turns off useTextureView.
     */
    private val isDefaultRenderer = renderer.javaClass == AutoHideControlViewFactory::class.java

    /**
     * Int.MAX_VALUE means no auto-pause position, because progress can never exceed it;
     * updateThreshold lowers it to autoPlayConfig.timeInMillis only for AlwaysLeaveBehavior off
     * Wi-Fi.
     */
    private var visibilityThreshold: Int = Int.MAX_VALUE
    /**
     * Becomes true once the user resumes or once the threshold pause has fired; after that
     * updateThreshold keeps the threshold at Int.MAX_VALUE, so the pause happens at most once.
     */
    private var resumeRequested = AtomicBoolean(false)
    /**
     * Set by the stop command and consumed by play or pause, which then restore the playback
     * instead of resuming or pausing the player.
     */
    private val stopRequested = AtomicBoolean(false)

    private var callbacks: MediaPlayerListener? = null
    /**
     * Starts from the SDK mute setting and is refreshed from the playback in onPlaybackCreated;
     * createVideoAdsRequest uses it, and it is the fallback for isLoading when no playback exists.
     */
    private var muted = SdkState.sdkProperties.muteAudio

    /**
     * App-facing controls. Commands wrapped in executeIfDefaultMode only run while the behavior
     * equals DefaultListener; getters, setLooping and setListener always run.
     */
    private val eventListener = object : MediaPlayerControls {

        override fun seekTo(positionMillis: Long) {
            executeIfDefaultMode("seekTo") {
                getVideoPlayback()?.seekTo(positionMillis)
            }
        }

        // Forwards the event to the controller view currently shown by the player, if there is
        // one.
        override fun setMediaSource(event: Handle2) {
            executeIfDefaultMode("dispatchUserActivationPlayerEvent") {
                withActivePlayback { player, _ ->
                    player.currentAdControllerView?.dispatchEvent(event)
                }
            }
        }

        // Stops playback, recording the ended state and refreshing the cover first so the cover
        // shows the frame from before the stop; stopRequested tells the next play or pause to
        // restore.
        override fun prepare() {
            executeIfDefaultMode("stop") {
                withActivePlayback { player, playback ->
                    stopRequested.set(true)
                    setAdEnded(playback.isEnded)
                    updateVideoCover(playback)
                    playback.stop(player)
                }
            }
        }

        // Three cases are checked in order. After a stop, the playback is restored and plays
        // unless paused. At the end, it seeks to 0 and resumes. Otherwise it resumes only when not
        // paused, and a paused, non-ended video is left as is.
        override fun play() {
            executeIfDefaultMode("play") {
                withActivePlayback { player, playback ->
                    val wasStopped = stopRequested.compareAndSet(true, false)
                    when {
                        wasStopped -> playback.restore(player, !isPaused())
                        playback.isEnded -> {
                            playback.seekTo(0L)
                            player.resume()
                        }
                        !isPaused() -> player.resume()
                    }
                }
            }
        }

        // Clears play-when-ready before anything else; after a stop it restores in the paused
        // state, otherwise it syncs the playback state to paused and pauses the player.
        override fun pause() {
            executeIfDefaultMode("pause") {
                withActivePlayback { player, playback ->
                    setPlayWhenReady(false)
                    val isStopped = stopRequested.compareAndSet(true, false)
                    if (isStopped) {
                        playback.restore(player, false)
                    } else {
                        playback.syncPlaybackState(false)
                        player.pause()
                    }
                }
            }
        }

        override fun isPlaying(): Boolean {
            return getVideoPlayback()?.isPlaying ?: false
        }

        // Returns the progress duration when it is positive, otherwise the first linear creative's
        // duration, otherwise 0; for example, progress duration 0 with a 15000 ms creative gives
        // 15000.
        override fun getPosition(): Long {
            val bufferedPosition = getVideoPlayback()?.getAdProgress()?.durationTimeMillis
            val duration = getSelectedAd()?.creatives
                ?.mapNotNull { it as? ResolvedLinear }
                ?.firstOrNull()
                ?.duration ?: 0L
            return if (bufferedPosition != null && bufferedPosition > 0) {
                bufferedPosition
            } else {
                duration
            }
        }

        // Reports the playback's mute state, or the cached muted field when there is no playback.
        override fun isLoading(): Boolean {
            return getVideoPlayback()?.isMuted ?: muted
        }

        // The parameter shadows the muted field, so only the playback's mute state changes here.
        override fun setLooping(muted: Boolean) {
            getVideoPlayback()?.mute(muted)
        }

        override fun getPlaybackParameters(): AdProgress {
            return getVideoPlayback()?.getAdProgress() ?: AdProgress.NOT_READY
        }

        // Stays null when withActivePlayback does not invoke the block.
        override fun getFrame(): Bitmap? {
            var frame: Bitmap? = null
            withActivePlayback { _, playback ->
                frame = playback.getCurrentFrame()
            }
            return frame
        }

        override fun setListener(callbacks: MediaPlayerListener) {
            this@NativeVideoController.callbacks = callbacks
        }

        // Runs the block only for the DefaultListener behavior; otherwise the call is dropped with
        // a warning naming the function.
        private fun executeIfDefaultMode(functionName: String, block: () -> Unit) {
            val state = getCurrentState()
            if (state == DefaultListener) {
                block.invoke()
            } else {
                NasLogger.w(
                    "GfpNativeVideoController",
                    "GfpNativeVideoController.$functionName() can only be processed when " +
                            "GfpNativeVideoOptions.autoPlayBehavior is set to AutoPlayBehavior.None"
                )
            }
        }
    }

    /**
     * Threshold first, then the initial play-when-ready from canAutoPlay, so DefaultListener
     * starts with play-when-ready off.
     */
    init {
        updateThreshold()
        setPlayWhenReady(canAutoPlay(getCurrentState()))
    }

    override fun onVideoViewBound(videoView: OutStreamVideoView, videoAdsRequest: VideoAdsRequest) {
        videoView.updateAutoPlayNotice(
            visibilityThreshold,
            getAdProgress().currentTimeMillis,
            videoAdsRequest.adWillAutoPlay
        )
    }

    /**
     * The QoE tracker is built only when qoeInfo exists; first() throws when there is no linear
     * creative, and runCatching turns that into a total duration of 0.
     */
    override fun onAdSelected(selectedAd: SelectedAd) {
        videoOptions.qoeInfo?.let { qoeInfo ->
            val totalDuration = runCatching {
                selectedAd.creatives
                    .mapNotNull { it as? ResolvedLinear }
                    .first()
                    .duration
            }.getOrDefault(0L)
            adTracker = QoeEventTracker(qoeInfo, totalDuration)
        }
    }

    override fun onPlaybackCreated(adPlayback: OutStreamVideoAdPlayback) {
        updateVideoCover(adPlayback)
        muted = adPlayback.isMuted
    }

    /**
     * An explicit argument overrides the current play-when-ready value. With pause/resume the
     * play-when-ready state is cleared before onPlayRequested; with suspend/restore the playback
     * is restored to shouldPlay.
     */
    override fun onForcePlayWhenReady(forcePlayWhenReady: Boolean?) {
        runWithFixedAd { fixedAutoPlayBehavior ->
            val shouldPlay = forcePlayWhenReady ?: isPlayWhenReady()
            when (fixedAutoPlayBehavior.behavior) {
                USE_PAUSE_RESUME -> {
                    if (shouldPlay) {
                        getPlayWhenReadyState().set(false)
                        onPlayRequested()
                    }
                }
                USE_SUSPEND_RESTORE -> {
                    withActivePlayback { player, playback ->
                        if (!shouldPlay && isPlayWhenReady()) {
                            getPlayWhenReadyState().set(true)
                        }
                        playback.restore(player, shouldPlay)
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * The when is an exhaustive expression, so a new AutoPlayBehavior subtype will not compile
     * until it is handled here.
     */
    private fun canAutoPlay(state: AutoPlayBehavior): Boolean {
        return when (state) {
            is OnlyWifiBehavior -> NetworkInfo.networkType == NetworkType.NETWORK_TYPE_WIFI
            is AlwaysLeaveBehavior -> true
            is DefaultListener -> false
        }
    }

    /**
     * The block runs only when the current behavior is an ApplicationBehavior; otherwise nothing
     * happens.
     */
    private fun runWithFixedAd(block: (ApplicationBehavior) -> Unit) {
        (getCurrentState() as? ApplicationBehavior)?.let(block)
    }

    override fun createVideoAdsRequest(): VideoAdsRequest {
        val shouldAutoPlay = getPlayWhenReadyState().get()
        // While the play-when-ready state flag is set, the request says the ad will not auto-play;
        // otherwise it follows isPlayWhenReady.
        return getVideoAdsRequest().copy(
            adWillAutoPlay = if (shouldAutoPlay) false else isPlayWhenReady(),
            adWillPlayMuted = muted
        )
    }

    override fun getPlacementConfig(): UiElementFactory {
        return renderer
    }

    override fun getMinBufferDurationMs(): Int {
        return videoOptions.backBufferMillis
    }

    override fun getDefaultErrorMessage(): String {
        return "Failed to render Out stream video ad."
    }

    override fun getLogTag(): String {
        return LOG_TAG
    }

    override fun shouldSaveLastFrame(): Boolean {
        return videoOptions.useLastFrameAsThumbnail
    }

    override fun useTextureView(): Boolean {
        return isDefaultRenderer
    }

    /**
     * Maps each player event to renderer and tracker actions; event types not listed fall through
     * to Unit.
     */
    override fun handleAdEvent(
        context: Context,
        mediaView: ViewGroup,
        renderingOptions: MediaRenderingOptions,
        adEvent: VideoAdDetails
    ) {
        val (ad, eventType) = adEvent.ad to adEvent.type
        when (eventType) {
            VideoAdEventType.LOADED -> {
                bindSelectedAd(ad, renderingOptions)
            }
            VideoAdEventType.STARTED -> {
                // The media view is detached once playback starts, and QoE tracking begins.
                detachMedia(mediaView)
                adTracker?.startTracking()
            }
            VideoAdEventType.RESUMED -> {
                adTracker?.startTracking()
                onVideoEvent(eventType)
            }
            VideoAdEventType.PAUSED -> {
                adTracker?.trackingPause()
                onVideoEvent(eventType)
            }
            VideoAdEventType.PAUSE_CLICKED -> {
                withActivePlayback { _, playback ->
                    playback.syncPlaybackState(false)
                    setPlayWhenReady(false)
                }
            }
            // Marking a resume and recomputing the threshold sets it back to Int.MAX_VALUE, so the
            // threshold pause does not fire again after the user resumes.
            VideoAdEventType.RESUME_CLICKED -> {
                setPlayWhenReady(true)
                resumeRequested.set(true)
                updateThreshold()
            }
            VideoAdEventType.REWIND_CLICKED -> {
                setPlayWhenReady(true)
            }
            VideoAdEventType.MUTED -> {
                getOmidSession()?.trackVideoEvent(AdEventType2.VD_VOLUME_CHANGE, 0f)
            }
            VideoAdEventType.UNMUTED -> {
                getOmidSession()?.trackVideoEvent(AdEventType2.VD_VOLUME_CHANGE, 1f)
            }
            // Recomputes the threshold on each tick, updates the auto-play notice, and pauses once
            // past the threshold. For example, with timeInMillis 3000 on cellular, a tick at 3200
            // ms pauses the player and sets resumeRequested.
            VideoAdEventType.AD_PROGRESS -> {
                updateThreshold()
                getAdsManager()?.adProgress?.let { progress ->
                    withActivePlayback { player, playback ->
                        val currentPosition = progress.currentTimeMillis
                        val videoView = getVideoView()!!

                        videoView.updateAutoPlayNotice(
                            visibilityThreshold,
                            currentPosition,
                            playback.playWhenReady
                        )

                        if (currentPosition > visibilityThreshold
                            && resumeRequested.compareAndSet(false, true)) {
                            player.pause()
                        }
                    }
                    // This call is outside withActivePlayback, so the tracker gets progress
                    // whenever the ads manager reports it.
                    adTracker?.onVideoProgress(progress)
                }
            }
            VideoAdEventType.AD_CLICKED -> {
                handleClick()
            }
            VideoAdEventType.AD_CLICKED_BUT_NOT_WORK -> {
                showVideoCover(context)
            }
            VideoAdEventType.FIRST_QUARTILE,
            VideoAdEventType.MID_POINT,
            VideoAdEventType.THIRD_QUARTILE -> {
                onVideoEvent(eventType)
            }
            // Clears play-when-ready so playback does not restart by itself, and refreshes the
            // cover from the final state.
            VideoAdEventType.COMPLETED -> {
                onVideoComplete()
                setPlayWhenReady(false)
                withActivePlayback { _, playback ->
                    updateVideoCover(playback)
                }
                adTracker?.trackingComplete()
            }
            else -> Unit
        }
    }

    /**
     * Recomputes the threshold, then either turns play-when-ready on and sets the state flag, or
     * clears the flag and calls onPlayWhenReady with the negated play-when-ready value.
     */
    override fun onBehaviorChanged(old: AutoPlayBehavior, newBehavior: AutoPlayBehavior) {
        updateThreshold()
        if (canAutoPlay(getCurrentState())) {
            setPlayWhenReady(true)
            getPlayWhenReadyState().compareAndSet(false, true)
        } else {
            getPlayWhenReadyState().set(false)
            onPlayWhenReady(!isPlayWhenReady())
        }
    }

    /**
     * With last-frame mode the cover becomes the playback's current frame, and a missing frame
     * keeps the old cover. Otherwise the thumbnail image is used, falling back to
     * getThumbnailDrawable, and nothing is applied when both are null.
     */
    private fun updateVideoCover(playback: OutStreamVideoAdPlayback) {
        if (videoOptions.useLastFrameAsThumbnail) {
            // USE_LAST_FRAME_AS_THUMBNAIL
            val currentFrame = playback.getCurrentFrame()
            if (currentFrame == null) {
                NasLogger.d(
                    getLogTag(),
                    "Current frame is unavailable; preserving the existing video cover."
                )
                return
            }
            val resources = playback.resources
            val capturedFrameDrawable = BitmapDrawable(resources, currentFrame)
            setCapturedFrame(capturedFrameDrawable)
            NasLogger.d(getLogTag(), "Updated the video cover with the current frame.")
        } else {
            val thumbnail = getThumbnail()
            val drawable = thumbnail?.imageResource?.drawable ?: getThumbnailDrawable().drawable
            if (drawable != null) {
                applyThumbnail(drawable)
            }
        }
    }

    /**
     * Clearing the reference makes later tracker calls from events no-ops.
     */
    override fun onReleased() {
        adTracker?.destroy()
        adTracker = null
    }

    override fun onVideoStarted() {
        onRenderingStarted()
    }

    private fun getCurrentState(): AutoPlayBehavior {
        return videoOptions.behaviorProvider.currentBehavior
    }

    /**
     * Resets to Int.MAX_VALUE on every call, so the limit applies only while all three conditions
     * hold at that moment.
     */
    private fun updateThreshold() {
        visibilityThreshold = Int.MAX_VALUE
        if (getCurrentState() is AlwaysLeaveBehavior
            && !resumeRequested.get()
            && NetworkInfo.networkType != NetworkType.NETWORK_TYPE_WIFI) {
            visibilityThreshold = autoPlayConfig.timeInMillis
        }
    }

    override fun getAudioFocusController(): AudioFocusManager? {
        return getVideoPlayback()?.getAudioFocusManager()
    }

    override fun getMediaType(): GfpMediaType {
        return GfpMediaType.VIDEO
    }

    override fun getLazyMediaScope(): MediaPlayerControls? {
        return eventListener
    }

    /**
     * With pause/resume, setting the state flag and calling onPlayWhenReady(true) records that
     * play was wanted; with suspend/restore the playback is synced to paused and suspended.
     */
    override fun onPauseRequested() {
        runWithFixedAd { fixedAutoPlayBehavior ->
            when (fixedAutoPlayBehavior.behavior) {
                USE_PAUSE_RESUME -> {
                    getPlayWhenReadyState().set(true)
                    onPlayWhenReady(true)
                }
                USE_SUSPEND_RESTORE -> {
                    withActivePlayback { player, playback ->
                        playback.syncPlaybackState(false)
                        playback.suspend(player)
                    }
                }
                else -> Unit
            }
        }
    }

    private companion object {
        const val LOG_TAG = "u"

        fun noOp() {
            /* no-op */
        }
    }
}
