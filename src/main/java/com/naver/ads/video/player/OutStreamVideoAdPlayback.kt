/*
 * Hosts an out-stream video ad in a FrameLayout whose inflated layout holds a texture view, a
 * buffering spinner, a thumbnail, a dim layer and an overlay, and drives a VideoPlayer that
 * renders into the texture view. Callers call initialize first, then pass the AdPlayback reached
 * through getAdDisplayContainer to ad logic, which loads, plays, pauses, seeks and stops ads
 * through it. Player callbacks arrive in playerListener, which updates adState, picks the visible
 * cover through CoverState and forwards events for the current ad to registered
 * AdPlaybackListeners. suspend and stop save or reset playback flags and progress and release the
 * player, restore reapplies them, and destroy clears everything and detaches the listener.
 */
package com.naver.ads.video.player

import com.naver.gfpsdk.R
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PointF
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.naver.ads.NasLogger
import com.naver.ads.internal.video.InternalVideoPlayer
import com.naver.ads.video.VideoAdErrorCode
import com.naver.ads.video.VideoAdPlayError
import com.naver.ads.video.VideoAdState
import com.naver.ads.video.VideoAdsRequest
import com.naver.ads.video.vast.ResolvedAdPodInfo
import unnamed.AdDisplayContainer
import unnamed.AdPlayback
import unnamed.AdPlaybackListener
import unnamed.AdProgress
import unnamed.AudioFocusManager
import unnamed.CoverOption
import unnamed.NoCover
import unnamed.PlayerListener
import unnamed.ResolvedAdMediaInfo
import unnamed.ThumbnailCover
import unnamed.TransformOption
import unnamed.VideoAdsPlayer
import unnamed.measureExactly

class OutStreamVideoAdPlayback @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * The player renders into this view; it also keeps a saved last frame that is cleared on new
     * loads and first frames and saved when playback ends.
     */
    internal val textureView: ResizableTextureView
    internal val bufferingView: ProgressBar
    internal val thumbnailView: TransformImageView
    private val player: VideoPlayer
    private val dimmedView: View
    private val adOverlayView: ViewGroup
    /**
     * Listeners are added and removed through adPlayback; every player event is forwarded to them
     * only while currentAd is non-null.
     */
    private val listeners: MutableList<AdPlaybackListener> = mutableListOf()
    /**
     * Handed to ad logic through getAdDisplayContainer; each method delegates to the player or to
     * this view's cached state.
     */
    private val adPlayback = object : AdPlayback {
        override fun addListener(listener: AdPlaybackListener) {
            listeners.add(listener)
        }

        override fun getAdProgress(): AdProgress {
            return this@OutStreamVideoAdPlayback.getAdProgress()
        }

        override fun getVolume(): Int {
            // The player volume is scaled by MAX_VOLUME and truncated toward zero, so a player
            // volume of 0.456 reports 45.
            return (player.volume * MAX_VOLUME).toInt()
        }

        override fun isEnded(): Boolean {
            return this@OutStreamVideoAdPlayback.isEnded()
        }

        override fun isMuted(): Boolean {
            return player.isMuted
        }

        // Clearing the saved frame keeps the previous ad's frame from showing; setting currentAd
        // enables listener callbacks; the cached muted and playWhenReady flags from initialize or
        // suspend are reapplied, and the seek starts from the cached progress position.
        override fun loadAd(ad: ResolvedAdMediaInfo, adPodInfo: ResolvedAdPodInfo) {
            textureView.clearSavedLastFrame()
            currentAd = ad
            player.mute(muted)
            player.setVideoPath(ad.mediaUrl)
            player.setMaxBitrateKbps(ad.maxBitrateKbps)
            player.setPlayWhenReady(playWhenReady)
            player.seekTo(adProgress.currentTimeMillis)
        }

        override fun mute(mute: Boolean) {
            player.mute(mute)
        }

        override fun pauseAd(ad: ResolvedAdMediaInfo) {
            player.pause()
        }

        override fun playAd(ad: ResolvedAdMediaInfo) {
            player.play()
        }

        // Resetting adState to STATE_NONE makes isEnded false and makes the next PLAYING event
        // report onPlay rather than onResume; stopAd does the same.
        override fun release() {
            adState = VideoAdState.STATE_NONE
            adProgress = AdProgress.NOT_READY
            player.release()
        }

        override fun removeListener(listener: AdPlaybackListener) {
            listeners.remove(listener)
        }

        override fun seekTo(ad: ResolvedAdMediaInfo, timeMillis: Long) {
            player.seekTo(timeMillis)
        }

        override fun stopAd(ad: ResolvedAdMediaInfo) {
            adState = VideoAdState.STATE_NONE
            adProgress = AdProgress.NOT_READY
            player.stop()
        }
    }

    /**
     * Cached autoplay flag: seeded by initialize, refreshed by getPlayWhenReady and suspend,
     * forced false by stop, and applied to the player by loadAd and restore.
     */
    private var playWhenReady: Boolean = false
    /**
     * Cached mute flag, seeded by initialize, kept in sync by onMuteChanged and reapplied by
     * loadAd and restore.
     */
    private var muted: Boolean = false
    /**
     * Last progress snapshot; getAdProgress refreshes it only while an ad is loaded, so after
     * suspend it keeps the position reached before the player was released.
     */
    private var adProgress: AdProgress = AdProgress.NOT_READY
    /**
     * Set by loadAd and cleared only by destroy; while null, every player callback is ignored and
     * getAdProgress returns the cached snapshot.
     */
    private var currentAd: ResolvedAdMediaInfo? = null
    private var coverOption: CoverOption = NoCover
    /**
     * Driven by player callbacks; its value before a PLAYING event decides between onResume and
     * onPlay, and STATE_ENDED keeps the thumbnail cover during restore and PREPARED.
     */
    private var adState: VideoAdState = VideoAdState.STATE_NONE
    /**
     * Reset on PREPARING and set by onRenderedFirstFrame; when the player supports that callback
     * the cover stays until it is true.
     */
    internal var isFirstFrameRendered: Boolean = false

    /**
     * The layout must be inflated before the findViewById calls, and the texture view must be
     * found before the player is bound to it.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.naver__ads__outstream_video_ad_playback, this)
        setBackgroundColor(Color.BLACK)
        contentDescription = resources.getString(R.string.naver__ads__player_video_ad_description)

        textureView = findViewById(R.id.texture_view)
        bufferingView = findViewById(R.id.buffering_view)
        thumbnailView = findViewById(R.id.thumbnail_view)
        player = VideoPlayer.create(context).apply {
            setVideoTextureView(textureView)
        }
        dimmedView = findViewById(R.id.dimmed_view)
        adOverlayView = findViewById(R.id.ad_overlay_view)
    }

    /**
     * Each call builds a new container around the same overlay view and the same adPlayback
     * object.
     */
    @JvmOverloads
    fun getAdDisplayContainer(listener: CompanionAdSlot? = null): AdDisplayContainer {
        return AdDisplayContainer(adOverlayView, adPlayback, listener)
    }

    /**
     * While an ad is loaded the snapshot is rebuilt from the player's position, buffered position
     * and duration and cached; otherwise the last cached value, from initialize, suspend or a
     * reset, is returned.
     */
    fun getAdProgress(): AdProgress {
        if (currentAd != null) {
            adProgress = AdProgress(
                currentTimeMillis = player.currentPosition,
                bufferedTimeMillis = player.bufferedPosition,
                durationTimeMillis = player.duration,
            )
        }
        return adProgress
    }

    fun getAudioFocusManager(): AudioFocusManager {
        return player.audioFocusManager
    }

    fun getCurrentFrame(): Bitmap? {
        return textureView.currentFrame
    }

    /**
     * Reads the player's flag and caches it, so a later restore without an explicit flag reuses
     * it.
     */
    fun getPlayWhenReady(): Boolean {
        playWhenReady = player.playWhenReady
        return playWhenReady
    }

    fun hideOverlayView() {
        adOverlayView.alpha = 0f
    }

    /**
     * Must run before an ad is loaded: it sets the cover, dim layer and overlay, seeds the cached
     * flags, progress and adState that loadAd applies, and configures the player.
     */
    @JvmOverloads
    fun initialize(
        adsRequest: VideoAdsRequest,
        adProgress: AdProgress = AdProgress.NOT_READY,
        bufferDurationsMs: BufferDurationsMs = BufferDurationsMs(),
        coverOption: CoverOption = NoCover,
        dimmedColor: Int? = null,
        ended: Boolean = false,
    ) {
        this.coverOption = coverOption
        // The old thumbnail is cleared first, so none remains when the new option is NoCover or
        // has no drawable.
        thumbnailView.setImageDrawable(null)
        if (coverOption is ThumbnailCover) {
            coverOption.thumbnailDrawable?.let { drawable ->
                thumbnailView.setImageDrawable(drawable)
            }
            thumbnailView.scaleType = coverOption.scaleType
        }
        // With a displayable thumbnail this shows the thumbnail, with a ThumbnailCover lacking one
        // it shows the spinner, and with NoCover it shows neither.
        setCoverState(CoverState.THUMBNAIL_OR_BUFFERING)

        dimmedView.visibility = View.GONE
        if (dimmedColor != null) {
            dimmedView.visibility = View.VISIBLE
            dimmedView.setBackgroundColor(dimmedColor)
        }
        showOverlayView()

        playWhenReady = adsRequest.adWillAutoPlay
        muted = adsRequest.adWillPlayMuted
        // Only the playback position is carried over; the buffered position is marked unknown
        // because the player has buffered nothing yet.
        this.adProgress = adProgress.copy(bufferedTimeMillis = NOT_READY_LONG)
        // Example: ended=true gives STATE_ENDED; a saved position of 5000 ms gives STATE_PAUSED,
        // so the first PLAYING event reports onResume; position 0 gives STATE_NONE and onPlay.
        this.adState = if (ended) {
            VideoAdState.STATE_ENDED
        } else {
            if (this.adProgress.currentTimeMillis > 0) VideoAdState.STATE_PAUSED else VideoAdState.STATE_NONE
        }

        // Removing the listener before adding it keeps repeated initialize calls from registering
        // it a second time.
        player.removePlayerListener(playerListener)
        player.mute(muted)
        player.setBufferDurationsMs(bufferDurationsMs)
        player.setPlayWhenReady(playWhenReady)
        player.addPlayerListener(playerListener)
    }

    @Deprecated(
        message = "이 메서드는 더 이상 사용되지 않습니다. BufferDurationsMs를 사용하는 새로운 initialize 메서드를 사용하세요.",
        replaceWith = ReplaceWith(
            "initialize(adsRequest, adProgress, BufferDurationsMs(backBufferDurationMillis = backBufferDurationMillis), bufferingOrThumbnailVisibleOption, dimmedColor, ended)",
        ),
    )
    /**
     * Wraps the single back-buffer duration into a BufferDurationsMs whose other durations keep
     * their defaults, then delegates to the current overload.
     */
    fun initialize(
        adsRequest: VideoAdsRequest,
        adProgress: AdProgress = AdProgress.NOT_READY,
        backBufferDurationMillis: Int,
        bufferingOrThumbnailVisibleOption: CoverOption = NoCover,
        dimmedColor: Int? = null,
        ended: Boolean = false,
    ) {
        initialize(
            adsRequest = adsRequest,
            adProgress = adProgress,
            bufferDurationsMs = BufferDurationsMs(backBufferDurationMillis = backBufferDurationMillis),
            coverOption = bufferingOrThumbnailVisibleOption,
            dimmedColor = dimmedColor,
            ended = ended,
        )
    }

    fun setAspectRatio(aspectRatio: Float) {
        textureView.setAspectRatio(aspectRatio)
    }

    /**
     * Resolves the requested state against coverOption to at most one visible cover; a null type
     * hides both the thumbnail and the spinner.
     */
    internal fun setCoverState(state: CoverState) {
        val type = state.decideType(coverOption)
        when (type) {
            CoverType.THUMBNAIL -> {
                thumbnailView.visibility = View.VISIBLE
                bufferingView.visibility = View.GONE
            }

            CoverType.BUFFERING -> {
                thumbnailView.visibility = View.GONE
                bufferingView.visibility = View.VISIBLE
            }

            else -> {
                thumbnailView.visibility = View.GONE
                bufferingView.visibility = View.GONE
            }
        }
        // For players that are not InternalVideoPlayer, the texture view is fully transparent
        // while the thumbnail is the cover and opaque otherwise; InternalVideoPlayer leaves its
        // alpha untouched.
        if (player !is InternalVideoPlayer) {
            if (type == CoverType.THUMBNAIL) {
                textureView.alpha = 0f
            } else {
                textureView.alpha = 1f
            }
        }
    }

    fun setResizeType(resizeType: Int) {
        textureView.setResizeType(resizeType)
    }

    fun setSaveLastFrameOnSuspend(enable: Boolean) {
        textureView.setSaveLastFrameOnSuspend(enable)
    }

    fun setTransformOptions(transformOption: TransformOption) {
        textureView.setTransformOption(transformOption)
        thumbnailView.setTransform(transformOption)
    }

    /**
     * Packs the ratios and gravity into a TransformOption and applies it to both the video and the
     * thumbnail, so they are positioned alike.
     */
    fun setTransformOptions(
        gravity: Int = Gravity.TOP,
        centerXRatio: Float = 0f,
        centerYRatio: Float = 0f,
        overflowMarginXRatio: Float = 0f,
        overflowMarginYRatio: Float = 0f,
    ) {
        val transformOption = TransformOption(
            PointF(centerXRatio, centerYRatio),
            PointF(overflowMarginXRatio, overflowMarginYRatio),
            gravity,
        )
        setTransformOptions(transformOption)
    }

    fun isEnded(): Boolean {
        return this.adState == VideoAdState.STATE_ENDED
    }

    /**
     * True only while playing and, when the player can report its first rendered frame, after that
     * frame has arrived; the cover is hidden only then.
     */
    internal fun isFrameReadyAndPlaying(): Boolean {
        return (
            this.adState == VideoAdState.STATE_PLAYING &&
                (!player.isOnRenderedFirstFrameSupported || this.isFirstFrameRendered)
            )
    }

    fun isMuted(): Boolean {
        muted = player.isMuted
        return muted
    }

    fun isPlaying(): Boolean {
        return player.isPlaying
    }

    fun mute(mute: Boolean) {
        muted = mute
        player.mute(muted)
    }

    /**
     * Player setup is reapplied only if an ad was loaded; an explicit playWhenReady overrides the
     * cached one, and an ended ad shows the thumbnail instead of resuming or pausing vapManager.
     */
    @JvmOverloads
    fun restore(vapManager: VideoAdsPlayer, playWhenReady: Boolean? = null) {
        currentAd?.let {
            player.mute(muted)
            player.seekTo(adProgress.currentTimeMillis)
            player.setVideoPath(it.mediaUrl)
            player.setMaxBitrateKbps(it.maxBitrateKbps)
        }

        val resolvedPlayWhenReady = playWhenReady ?: this.playWhenReady
        player.setPlayWhenReady(resolvedPlayWhenReady)
        if (adState == VideoAdState.STATE_ENDED) {
            setCoverState(CoverState.THUMBNAIL_ONLY)
        } else {
            if (resolvedPlayWhenReady) {
                vapManager.resume()
            } else {
                vapManager.pause()
            }
        }
    }

    fun showOverlayView() {
        adOverlayView.alpha = 1f
    }

    /**
     * Keeps the mute state but discards position and forces playWhenReady to false, so a restore
     * without an explicit flag stays paused.
     */
    fun stop(vapManager: VideoAdsPlayer) {
        playWhenReady = false
        muted = player.isMuted
        adProgress = AdProgress.NOT_READY
        player.release()
        vapManager.pause()
    }

    /**
     * Flags and position must be read from the player before release; the buffered position is
     * marked unknown because the buffer is lost with the player.
     */
    fun suspend(vapManager: VideoAdsPlayer) {
        playWhenReady = player.playWhenReady
        muted = player.isMuted
        adProgress = getAdProgress().copy(bufferedTimeMillis = NOT_READY_LONG)
        vapManager.pause()
        player.release()
    }

    private val playerListener: PlayerListener = object : PlayerListener {
        // The mute flag is cached even with no ad loaded; listeners are told only when one is.
        override fun onMuteChanged(muted: Boolean) {
            this@OutStreamVideoAdPlayback.muted = muted
            currentAd?.let { ad ->
                listeners.forEach { listener ->
                    listener.onMuteChanged(ad, muted)
                }
            }
        }

        override fun onPlaybackStateChanged(state: PlaybackState) {
            // Every state change is ignored until loadAd sets currentAd.
            val ad = currentAd ?: return
            when (state) {
                // A new preparation means no frame is on screen yet, so the flag resets and the
                // thumbnail or spinner returns.
                PlaybackState.PREPARING -> {
                    isFirstFrameRendered = false
                    setCoverState(CoverState.THUMBNAIL_OR_BUFFERING)
                    listeners.forEach { listener ->
                        listener.onBuffering(ad)
                    }
                }

                PlaybackState.PREPARED -> {
                    val adProgress = getAdProgress()
                    // An ended ad counts as not ended if the position is at least
                    // ENDING_THRESHOLD_MILLIS before the end: with duration 30000 ms, 10000 ms
                    // resets to STATE_NONE, while 29500 ms stays ended.
                    if (isEnded() && (adProgress.currentTimeMillis <= adProgress.durationTimeMillis - ENDING_THRESHOLD_MILLIS)) {
                        this@OutStreamVideoAdPlayback.adState = VideoAdState.STATE_NONE
                    }
                    // The thumbnail is kept until the first frame is ready; an ended ad keeps the
                    // cover already chosen for it.
                    if (!isEnded()) {
                        setCoverState(CoverState.THUMBNAIL_ONLY)
                    }
                    listeners.forEach { listener ->
                        listener.onPrepared(ad)
                    }
                }

                PlaybackState.PLAYING -> {
                    // The previous state is read before it is overwritten so the right listener
                    // event can be chosen below.
                    val previousAdState = this@OutStreamVideoAdPlayback.adState
                    this@OutStreamVideoAdPlayback.adState = VideoAdState.STATE_PLAYING
                    // Players that cannot report a first frame clear the saved frame here, since
                    // onRenderedFirstFrame never comes.
                    clearLastFrameIfUnsupported()

                    // The cover hides only when the frame is also ready; otherwise
                    // onRenderedFirstFrame hides it later, so whichever event comes second removes
                    // it.
                    if (isFrameReadyAndPlaying()) {
                        setCoverState(CoverState.NONE)
                    }
                    when (previousAdState) {
                        VideoAdState.STATE_PAUSED -> {
                            listeners.forEach { listener ->
                                listener.onResume(ad)
                            }
                        }

                        // Replays after STATE_ENDED and repeated PLAYING events are reported as
                        // onPlay.
                        VideoAdState.STATE_NONE, VideoAdState.STATE_PLAYING, VideoAdState.STATE_ENDED -> {
                            listeners.forEach { listener ->
                                listener.onPlay(ad)
                            }
                        }

                        else -> {
                            // do nothing
                        }
                    }
                }

                PlaybackState.PAUSED -> {
                    // Pauses are reported only after playback has started, so a PAUSED state with
                    // no prior PLAYING reaches no listener.
                    if (this@OutStreamVideoAdPlayback.adState == VideoAdState.STATE_PLAYING) {
                        this@OutStreamVideoAdPlayback.adState = VideoAdState.STATE_PAUSED
                        listeners.forEach { listener ->
                            listener.onPause(ad)
                        }
                    }
                }

                PlaybackState.ENDED -> {
                    // The last frame is saved before the cover changes and the state moves to
                    // STATE_ENDED.
                    saveLastFrame()
                    this@OutStreamVideoAdPlayback.adState = VideoAdState.STATE_ENDED
                    setCoverState(CoverState.THUMBNAIL_ONLY)
                    listeners.forEach { listener ->
                        listener.onEnded(ad)
                    }
                    // Cleared after listeners run; a later getAdProgress call still rebuilds it
                    // from the player while the ad stays loaded.
                    adProgress = AdProgress.NOT_READY
                }

                else -> {
                    // do nothing
                }
            }
        }

        // Every player failure reaches listeners as VIDEO_PLAY_ERROR wrapping the original
        // throwable, but only while an ad is loaded.
        override fun onPlayerError(e: Throwable) {
            currentAd?.let { ad ->
                listeners.forEach { listener ->
                    listener.onError(ad, VideoAdPlayError(VideoAdErrorCode.VIDEO_PLAY_ERROR, e))
                }
            }
        }

        override fun onRenderedFirstFrame() {
            isFirstFrameRendered = true
            handleFirstFrameRendered()
            if (isFrameReadyAndPlaying()) {
                setCoverState(CoverState.NONE)
            }
        }
    }

    /**
     * The texture view is measured first with the parent's specs and its size sets this view's
     * size, the width at least the suggested minimum; e.g. a 1080x608 texture under AT_MOST
     * 1080x1920 gives 1080x608.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChild(textureView, widthMeasureSpec, heightMeasureSpec)
        val textureWidth = textureView.measuredWidth
        val textureHeight = textureView.measuredHeight

        val measuredWidth = resolveSize(suggestedMinimumWidth.coerceAtLeast(textureWidth), widthMeasureSpec)
        val measuredHeight = resolveSize(textureHeight, heightMeasureSpec)

        // Thumbnail, dim layer and overlay are forced to exactly the resolved size so they cover
        // the video; the spinner keeps its own size.
        measureExactly(thumbnailView, measuredWidth, measuredHeight)
        measureExactly(dimmedView, measuredWidth, measuredHeight)
        measureExactly(adOverlayView, measuredWidth, measuredHeight)
        measureChild(bufferingView, widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    fun setMarginsInternally(start: Int, top: Int, end: Int, bottom: Int) {
        try {
            // Works only when the texture view's layout params are RelativeLayout params; any
            // failure leaves the margins unchanged and logs a warning.
            val textureViewLayoutParams = textureView.layoutParams as RelativeLayout.LayoutParams
            textureViewLayoutParams.setMargins(start, top, end, bottom)
            textureView.layoutParams = textureViewLayoutParams
        } catch (t: Throwable) {
            NasLogger.w(TAG, "setMarginsInternally is failed. error: ${t.message}")
        }
    }

    /**
     * Resets every cached field to its initial value, hides the covers and overlay, and detaches
     * playerListener so later player callbacks no longer reach this view.
     */
    fun destroy() {
        textureView.clearSavedLastFrame()
        setCoverState(CoverState.NONE)
        coverOption = NoCover
        thumbnailView.setImageDrawable(null)
        hideOverlayView()
        playWhenReady = false
        muted = false
        adProgress = AdProgress.NOT_READY
        currentAd = null
        adState = VideoAdState.STATE_NONE
        player.removePlayerListener(playerListener)
    }

    private fun handleFirstFrameRendered() {
        textureView.clearSavedLastFrame()
    }

    private fun clearLastFrameIfUnsupported() {
        if (!player.isOnRenderedFirstFrameSupported) {
            textureView.clearSavedLastFrame()
        }
    }

    private fun saveLastFrame() {
        textureView.saveLastFrameIfNeeded()
    }

    /**
     * Each state maps a CoverOption to the cover to show, or null for none.
     */
    enum class CoverState {
        THUMBNAIL_OR_BUFFERING {
            // A ThumbnailCover shows its thumbnail if displayable and otherwise falls back to the
            // spinner; NoCover shows nothing.
            override fun decideType(option: CoverOption) = when (option) {
                is ThumbnailCover -> {
                    (
                        CoverType.THUMBNAIL.takeIf { option.hasDisplayableThumbnail() }
                            ?: CoverType.BUFFERING
                        )
                }

                is NoCover -> null
            }
        },
        THUMBNAIL_ONLY {
            // Unlike THUMBNAIL_OR_BUFFERING, there is no spinner fallback when the thumbnail is
            // not displayable.
            override fun decideType(option: CoverOption) = when (option) {
                is ThumbnailCover -> CoverType.THUMBNAIL.takeIf { option.hasDisplayableThumbnail() }
                is NoCover -> null
            }
        },
        NONE {
            override fun decideType(option: CoverOption) = null
        },
        ;

        abstract fun decideType(option: CoverOption): CoverType?
    }

    enum class CoverType {
        THUMBNAIL, BUFFERING
    }

    companion object {
        private const val MAX_VOLUME = 100F
        /**
         * Marks the buffered position as unknown in progress snapshots taken in initialize and
         * suspend.
         */
        private const val NOT_READY_LONG = -1L
        private const val TAG = "OutStreamVideoAdPlayback"

        /**
         * 현재 재생 시간과 동영상 전체 재생 시간의 차이가 허용 오차 시간(1000ms) 이내인 경우 재생이 끝난 것으로 간주합니다.
         */
        private const val ENDING_THRESHOLD_MILLIS = 1000L
    }
}
