/*
 * Wraps an ExoPlayer SimpleExoPlayer behind the BasePlayerManager contract and forwards player
 * events to one PlayerManagerListener. setDataSource builds a concatenated media source from the
 * given URIs. ExoPlayer then calls back into onPlayerStateChanged, onVideoSizeChanged, onMetadata
 * and the frame-metadata hook, which update local state and notify the listener. A shared
 * DefaultTrackSelector and VideoTrackManager decide which video formats may be chosen. A custom
 * load control can hold buffering while paused. release saves the window, position, volume and
 * autoplay flag, and rerty reuses them to prepare again once a new player exists.
 */
package com.kakao.tv.player.player

import android.content.Context
import android.media.MediaFormat
import android.net.Uri
import android.os.Handler
import android.os.Looper

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SeekParameters
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.metadata.id3.ApicFrame
import com.google.android.exoplayer2.metadata.id3.BinaryFrame
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame
import com.google.android.exoplayer2.metadata.id3.UrlLinkFrame
import com.google.android.exoplayer2.source.BehindLiveWindowException
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.util.EventLogger
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.video.VideoFrameMetadataListener
import com.google.android.exoplayer2.video.VideoSize
import com.kakao.tv.common.model.VideoProfile
import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.player.listener.OnTimerTaskListener
import com.kakao.tv.player.listener.PlayerManagerListener
import com.kakao.tv.player.player.exo.VideoCache
import com.kakao.tv.player.player.metadata.IApicFrame
import com.kakao.tv.player.player.metadata.IBinaryFrame
import com.kakao.tv.player.player.metadata.IMetadata
import com.kakao.tv.player.player.metadata.ITextInformationFrame
import com.kakao.tv.player.player.metadata.IUrlLinkFrame
import com.kakao.tv.player.player.video.VideoTrack
import com.kakao.tv.player.player.video.VideoTrackManager
import com.kakao.tv.player.utils.ExoPlayerUtils
import com.kakao.tv.player.utils.PlayerLog
import com.kakao.tv.player.utils.timer.TimerTask

import java.util.Locale

import kotlin.math.roundToInt

/**
 * ExoPlayer manager
 */
class ExoPlayerManager(context: Context) : BasePlayerManager(context),
        Player.Listener,
        VideoFrameMetadataListener,
        CustomTrackSelection.Delegate {

    /**
     * The FPS constants are used only by runOnDrawFrameCheck, and MIN_BUFFER_US_ON_PAUSE only by
     * pause.
     */
    companion object {
        private const val TAG = "ExoPlayerManager"

        /**
         * Dividing this by 1000f gives 1e9, the number of nanoseconds in a second.
         */
        private const val ONE_TRILLION = 1_000_000_000_000L
        /**
         * The frame rate is measured over blocks of this many rendered frames.
         */
        private const val NUM_FRAMES = 30
        /**
         * This buffer length is in microseconds, so pause(true) stops loading once more than 1 s
         * is buffered.
         */
        private const val MIN_BUFFER_US_ON_PAUSE = 1_000_000 // 1s

        /**
         * behind live window 여부
         */
        fun isBehindLiveWindow(e: ExoPlaybackException?): Boolean {
            // Only source errors are inspected. The sourceException's cause chain is walked link
            // by link, so a BehindLiveWindowException wrapped at any depth still returns true.
            if (e == null || e.type != ExoPlaybackException.TYPE_SOURCE) {
                return false
            }
            var cause: Throwable? = e.sourceException
            while (cause != null) {
                if (cause is BehindLiveWindowException) {
                    return true
                }
                cause = cause.cause
            }
            return false
        }
    }

    // exoplayer listener
    private var listener: PlayerManagerListener? = null
    /** player */
    override var player: SimpleExoPlayer? = null
    /**
     * This listener is attached only inside initMediaPlayer, so it must be set before that call to
     * take effect on the new player.
     */
    private var analyticsListener: AnalyticsListener? = null

    /**
     * Measured playback FPS, written by runOnDrawFrameCheck and reset to 0 on release.
     */
    override var frameRate: Float = 0f

    override var useCache: Boolean = false

    /**
     * This is the display width (width times pixel ratio) divided by height, recomputed in
     * onVideoSizeChanged.
     */
    override var videoAspectRatio: Float = 1f // width / height

    /**
     * Horizontal pixel stretch from the last VideoSize; getVideoWidth multiplies the raw format
     * width by it.
     */
    private var pixelWidthHeightRatio: Float = 1f // 스트레치..
    /**
     * Remembers the last sound on/off choice so start can reapply it to the player.
     */
    private var currentVolume: Float = 1f
    /**
     * Wall-clock time of the last setDataSource, or -1 after release, which suppresses the
     * first-frame timing.
     */
    private var startedTime: Long = -1
    override var renderedFirstFrameElapsedTime: Long = 0
    /**
     * headers and uris keep the last setDataSource arguments so rerty can rebuild the same source.
     */
    private var headers: Map<String, String>? = null
    private var uris: List<Uri> = ArrayList()
    /**
     * These four start fields are filled by updateStartPosition during release and read back by
     * rerty.
     */
    private var startVolume: Float = 0f
    private var startAutoPlay: Boolean = false
    /**
     * C.INDEX_UNSET means no resume point was saved, so rerty prepares from the default position.
     */
    private var startWindow: Int = C.INDEX_UNSET
    private var startPosition: Long = C.TIME_UNSET

    /**
     * Receives ID3 frames only for the frame interfaces it actually implements (see onMetadata).
     */
    private var metadataCallback: IMetadata? = null

    /**
     * A value of 0 means no measurement window has started yet.
     */
    private var fpsCountStartNanos: Long = 0
    private var fpsCountFrame: Int = 0

    /**
     * Set on the first READY after a source is prepared, so onPrepared fires once per preparation.
     */
    private var isPrepared: Boolean = false
    private var isFirstRendered: Boolean = false

    /**
     * The sentinel "off" disables the subtitle renderer; any other value is used as the preferred
     * text language.
     */
    private var subtitleLanguageCode: String = "off"

    private var timerTask: TimerTask? = null

    private var timerTaskListener: OnTimerTaskListener? = null

    /**
     * Bound to the main looper so debug updates from frame callbacks reach the listener on the
     * main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * 미디어 소스 생성
     *
     * @param uris            재생할 콘텐츠의 [Uri]
     * @param headers         [DataSource]에 추가될 Http Header
     * @param useCache        캐싱을 지원하는지 여부
     *
     * @return MediaSource
     */
    private fun createConcatenatingMediaSource(uris: List<Uri>, headers: Map<String, String>? = null, useCache: Boolean = false): MediaSource {
        // A cache instance is passed down only when caching is requested; otherwise each source
        // gets null.
        val cache = if (useCache) VideoCache.getInstance(context) else null
        // mapNotNull drops any URI for which the factory returns no source, so the playlist can be
        // shorter than uris, or empty.
        return ConcatenatingMediaSource(*uris.mapNotNull { createMediaSource(it, headers, cache) }.toTypedArray())
    }

    private fun createMediaSource(uri: Uri, headers: Map<String, String>?, cache: Cache?): MediaSource? {
        // Delegates to the SDK-wide factory, which also receives the drmInfo held by the base
        // class.
        return KakaoTVSDK.playerMediaSourceFactory.createMediaSource(uri, headers, cache, drmInfo)
    }

    // region Player log

    private fun logPlayerState(playbackState: Int, playWhenReady: Boolean) = PlayerLog.i(String.format(Locale.ENGLISH,
            "onPlayerStateChanged(playWhenReady=%s, playbackState=%s)",
            playWhenReady, when (playbackState) {
                Player.STATE_IDLE -> "IDLE"
                Player.STATE_BUFFERING -> "BUFFERING"
                // play, pause 상태는 [Player.getPlayWhenReady]로 확인해야 한다.
                Player.STATE_READY -> "READY"
                Player.STATE_ENDED -> "ENDED"
                else -> ""
            }
    ))

    // endregion

    //region video track

    private val trackSelector = DefaultTrackSelector(context, CustomTrackSelection.Factory(this))

    /**
     * The lambda forwards every track-list change to onChangedVideoTrackList, which logs it and
     * notifies the listener.
     */
    private val videoTrackManager = VideoTrackManager(trackSelector) { onChangedVideoTrackList(it) }

    /**
     * Custom Factory를 이용한 [TrackSelection] 사용 시
     * [CustomTrackSelection]에서 format의 사용 가능 여부를 미리 체크한다.
     */
    override fun canSelectFormat(format: Format, trackBitrate: Int, playbackSpeed: Float, effectiveBitrate: Long) = videoTrackManager.canSelectFormat(format, trackBitrate, playbackSpeed, effectiveBitrate)

    //endregion

    override fun initMediaPlayer() {
        // The player uses the shared trackSelector and loadControl, so their settings apply across
        // player re-creation.
        PlayerLog.d()

        // The bandwidth meter's sliding window is given a max weight of 100.
        player = SimpleExoPlayer.Builder(context, DefaultRenderersFactory(context))
                .setTrackSelector(trackSelector)
                .setLoadControl(loadControl)
                .setBandwidthMeter(DefaultBandwidthMeter.Builder(context)
                        .setSlidingWindowMaxWeight(100)
                        .build())
                .build().apply {
                    // This class receives both player events and per-frame metadata callbacks.
                    addListener(this@ExoPlayerManager)
                    setVideoFrameMetadataListener(this@ExoPlayerManager)
                    // The stored subtitle choice is reapplied here, because a call to
                    // setSubtitleLanguage made before the player existed only recorded the code.
                    this@ExoPlayerManager.trackSelector.setParameters(with(this@ExoPlayerManager.trackSelector.buildUponParameters()) {
                        setRendererDisabled(ExoPlayerUtils.getSubtitleRendererIndex(this@apply), subtitleLanguageCode == "off")
                        setPreferredTextLanguage(if (subtitleLanguageCode == "off") null else subtitleLanguageCode)
                        build()
                    })
                    // Analytics listeners are registered in order: the optional external one, the
                    // track manager, then an EventLogger.
                    this@ExoPlayerManager.analyticsListener?.let { addAnalyticsListener(it) }
                    addAnalyticsListener(videoTrackManager)
                    addAnalyticsListener(EventLogger(this@ExoPlayerManager.trackSelector))
                }
    }

    // region AnalyticsListener

    fun setAnalyticsListener(analyticsListener: AnalyticsListener) {
        this.analyticsListener = analyticsListener
    }

    // endregion

    override fun getDuration(): Long = player?.duration ?: 0

    override fun getCurrentPosition(): Long = player?.currentPosition ?: 0

    override fun getBufferedPosition(): Long = player?.bufferedPosition ?: 0

    /**
     * Returns 0f rather than the normal 1x when there is no player.
     */
    override fun getSpeed(): Float = player?.playbackParameters?.speed ?: 0f

    override fun setSpeed(value: Float) {
        player?.playbackParameters = PlaybackParameters(value)
    }

    /**
     * Example: a 1440-wide format with a pixel ratio of 1.333 reports a width of 1920.
     */
    override fun getVideoWidth(): Int = ((player?.let {
        it.videoFormat?.width
    } ?: 0) * pixelWidthHeightRatio).roundToInt()

    override fun getVideoHeight(): Int = player?.videoFormat?.height ?: 0

    /**
     * Because the elvis operator binds tighter than &&, this is true only before the first READY
     * and while the player reports that it is loading.
     */
    override fun isLoading(): Boolean = !isPrepared && player?.isLoading ?: false

    /**
     * This reflects playWhenReady, so it stays true while the player is buffering.
     */
    override fun isPlaying(): Boolean = player?.playWhenReady ?: false

    override fun isCompleted(): Boolean = player?.playbackState == Player.STATE_ENDED

    /**
     * 등록된 비디오 트랙 목록 반환
     *
     * @return [VideoTrack] 리스트
     */
    override fun getVideoTrackList(): List<VideoTrack> = videoTrackManager.videoTrackList

    private fun onChangedVideoTrackList(videoTrackList: List<VideoTrack>) = PlayerLog.d("videoTrackList=$videoTrackList")
            .also { listener?.onChangedVideoTrackList(videoTrackList) }

    //region player action

    inner class StoppableLoadControl : DefaultLoadControl(DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE), 15000, 50000, 2500, 5000, -1, true, 0, false) {

        var forceMinBufferUs: Int = 0

        /**
         * When forceMinBufferUs is 0, this defers entirely to DefaultLoadControl. When it is set,
         * loading stops once more than that much is buffered. Example: with 1_000_000 and
         * 1_500_000 µs buffered, 1_000_000 lies in 1 until 1_500_000, so this returns false. With
         * 800_000 µs buffered, the decision falls back to super.
         */
        override fun shouldContinueLoading(playbackPositionUs: Long, bufferedDurationUs: Long, playbackSpeed: Float): Boolean = ((forceMinBufferUs.toLong()).let {
            it in 1 until bufferedDurationUs
        }).not()
                && super.shouldContinueLoading(playbackPositionUs, bufferedDurationUs, playbackSpeed)

    }

    /**
     * Shared by every player that initMediaPlayer builds, so forceMinBufferUs persists across
     * re-creation.
     */
    private val loadControl = StoppableLoadControl()

    /** player start */
    override fun start() {
        PlayerLog.d()

        // Clears any pause-time loading cap so normal buffering resumes.
        loadControl.forceMinBufferUs = 0 // 실행할 때 최소버퍼를 기본값으로 복구한다.

        // Reapplies the remembered volume choice to the current player before playback begins.
        if (currentVolume == 0f) {
            soundOff()
        } else {
            soundOn()
        }
        player?.playWhenReady = true
    }

    /** player pause */
    override fun pause(shouldStopLoading: Boolean) = PlayerLog.d("pause(shouldStopLoading=$shouldStopLoading)")
            .also {
                // Passing false restores normal loading even while paused.
                loadControl.forceMinBufferUs = if (shouldStopLoading) MIN_BUFFER_US_ON_PAUSE else 0
                player?.playWhenReady = false
            }

    /** player sound on */

    override fun soundOn() {
        player?.volume = 1f
        currentVolume = 1f
    }

    /** player sound off */

    override fun soundOff() {
        player?.volume = 0.01f
        player?.volume = 0f
        currentVolume = 0f
    }

    /**
     * The code is always stored, but the track selector is updated only when a player exists;
     * otherwise initMediaPlayer applies it later.
     */
    override fun setSubtitleLanguage(languageCode: String) {
        subtitleLanguageCode = languageCode
        player?.let {
            trackSelector.setParameters(with(trackSelector.buildUponParameters()) {
                setRendererDisabled(ExoPlayerUtils.getSubtitleRendererIndex(it), languageCode == "off")
                setPreferredTextLanguage(if (languageCode == "off") null else languageCode)
                build()
            })
        }
    }

    /**
     * 재시도(video source 로드)
     */
    override fun rerty() {
        // Clearing isPrepared makes the next READY state send onPrepared and the subtitle list
        // again.
        isPrepared = false
        player?.playWhenReady = startAutoPlay
        player?.volume = startVolume
        // A window index is saved only when release ran with a live player.
        val haveResumePosition = startWindow != C.INDEX_UNSET
        if (haveResumePosition) {
            // Seeking before prepare, and passing resetPosition = false, keeps the saved window
            // and position instead of starting from the beginning.
            player?.seekTo(startWindow, startPosition)
        }
        // The source is rebuilt from the last setDataSource URIs and headers, so rerty must follow
        // at least one setDataSource.
        player?.prepare(createConcatenatingMediaSource(uris, headers, useCache), !haveResumePosition, false)
    }

    //endregion

    override fun setDataSource(headers: Map<String, String>?, vararg uris: Uri) {
        PlayerLog.d("setDataSource(headers=$headers, uris=${uris.map { it.toString() }})")
        this.headers = headers
        this.uris = uris.toList()
        // Starts the clock that onRenderedFirstFrame uses to compute
        // renderedFirstFrameElapsedTime.
        startedTime = System.currentTimeMillis()
        // Resetting both flags lets first-frame and prepared notifications fire again for the new
        // source.
        isFirstRendered = false
        isPrepared = false
        player?.prepare(createConcatenatingMediaSource(uris.toList(), headers, useCache))
    }

    /**
     * any time seek
     */
    override fun seekTo(position: Long) = PlayerLog.d("seekTo($position)")
            .also { player?.seekTo(position) }

    /**
     * ExoPlayer seekParameters
     *
     * @see SimpleExoPlayer.setSeekParameters
     */
    override fun seekParameters(seekParameters: SeekParameters) = player?.setSeekParameters(seekParameters) ?: Unit

    /** set OnTimerTaskListener */
    internal fun setOnTimerTaskListener(listener: OnTimerTaskListener?) {
        timerTaskListener = listener
    }

    // region on***

    override fun onLoadingChanged(isLoading: Boolean) = Unit

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        logPlayerState(playbackState, playWhenReady)

        // The media-time timer runs only while playback is requested and the player is READY; any
        // other combination stops it and notifies the timer listener.
        if (playWhenReady && playbackState == Player.STATE_READY) {
            startMediaTimeTask()
            timerTaskListener?.onStartTimerTask()
        } else {
            stopMediaTimeTask()
            timerTaskListener?.onStopTimerTask()
        }

        when (playbackState) {
            Player.STATE_BUFFERING -> {
                listener?.onStartBuffering()
            }
            Player.STATE_READY -> {
                listener?.onStopBuffering()

                // Only the first READY after preparation reports onPrepared together with the
                // current subtitle list; later READY states after buffering report only
                // onStopBuffering.
                if (isPrepared.not()) {
                    isPrepared = true
                    listener?.onPrepared()
                    listener?.onChangedSubtitleList(player?.let { p -> ExoPlayerUtils.getSubtitleList(p) } ?: emptyList())
                }
            }
            Player.STATE_ENDED -> {
                listener?.onCompletion()
            }
        }
    }

    /**
     * player error
     *
     * [error] 발생한 플레이어 에러
     *
     * @see ExoPlaybackException
     */
    override fun onPlayerError(error: PlaybackException) = (error as? ExoPlaybackException)?.let { listener?.onPlayerError(it, 0) } ?: Unit

    override fun onPositionDiscontinuity(reason: Int) {
        // The window index is used only for logging; it is C.INDEX_UNSET when there is no player.
        val window = player?.currentWindowIndex ?: C.INDEX_UNSET

        when (reason) {
            Player.DISCONTINUITY_REASON_AUTO_TRANSITION -> {
                PlayerLog.d("DISCONTINUITY_REASON_AUTO_TRANSITION: $window")
            }
            Player.DISCONTINUITY_REASON_SEEK -> {
                PlayerLog.d("DISCONTINUITY_REASON_SEEK: $window")
            }
            Player.DISCONTINUITY_REASON_SEEK_ADJUSTMENT -> {
                PlayerLog.d("DISCONTINUITY_REASON_SEEK_ADJUSTMENT: $window")
            }
            Player.DISCONTINUITY_REASON_SKIP -> {
                PlayerLog.d("DISCONTINUITY_REASON_SKIP: $window")
            }
            Player.DISCONTINUITY_REASON_INTERNAL -> {
                PlayerLog.d("DISCONTINUITY_REASON_INTERNAL: $window")
            }
        }
    }

    override fun onRenderedFirstFrame() {
        // The first-frame flag is cleared by setDataSource and release, so this reports once per
        // source.
        if (!isFirstRendered) {
            isFirstRendered = true
            listener?.onRenderedFirstFrame()
            // Skipped after release, which sets startedTime to -1.
            if (startedTime > -1) {
                renderedFirstFrameElapsedTime = System.currentTimeMillis() - startedTime
            }
        }
    }

    /**
     * Each entry is matched by ID3 frame type and passed on only if the callback implements the
     * matching interface. Other entry types are ignored, and null descriptions become empty
     * strings.
     */
    override fun onMetadata(metadata: Metadata) {
        for (i in 0 until metadata.length()) {
            when (val entry = metadata[i]) {
                is ApicFrame -> {
                    (metadataCallback as? IApicFrame)?.onApicFrame(
                            entry.id,
                            entry.mimeType,
                            entry.pictureType,
                            entry.pictureData,
                            entry.description.orEmpty())
                }
                is BinaryFrame -> {
                    (metadataCallback as? IBinaryFrame)?.onBinaryFrame(entry.id, entry.data)
                }
                is TextInformationFrame -> {
                    (metadataCallback as? ITextInformationFrame)?.onTextInformationFrame(entry.id, entry.value, entry.description.orEmpty())
                }
                is UrlLinkFrame -> {
                    (metadataCallback as? IUrlLinkFrame)?.onUrlLinkFrame(entry.id, entry.url, entry.description.orEmpty())
                }
            }
        }
    }

    /**
     * This runs once per video frame about to be rendered; it only feeds the FPS counter.
     */
    override fun onVideoFrameAboutToBeRendered(presentationTimeUs: Long, releaseTimeNs: Long, format: Format, mediaFormat: MediaFormat?) {
        runOnDrawFrameCheck()
    }

    /**
     * [onVideoFrameAboutToBeRendered]가 호출될 때 런타임 fps를 체크해준다.
     */
    private fun runOnDrawFrameCheck() {
        // Nothing is measured while no listener is set.
        listener?.let {
            var currentTimeNanos: Long
            // The first frame after a reset only starts the window, and counting begins with the
            // next frame.
            if (fpsCountStartNanos == 0L) {
                currentTimeNanos = System.nanoTime()
                fpsCountStartNanos = currentTimeNanos
                fpsCountFrame = 0
                return
            }

            // Example: if 30 frames take 1_000_000_000 ns, then 30 × 1e12 / 1e9 = 30000, and
            // dividing by 1000f gives 30 fps.
            if (++fpsCountFrame == NUM_FRAMES) {
                currentTimeNanos = System.nanoTime()
                val fps = NUM_FRAMES * ONE_TRILLION / (currentTimeNanos - fpsCountStartNanos) / 1000f
                fpsCountStartNanos = currentTimeNanos
                fpsCountFrame = 0
                frameRate = fps
                // Posted to the main looper, reading the position and duration when the post runs.
                handler.post { it.onUpdateDebugText(getCurrentPosition(), getDuration()) }
            }

        }
    }

    /**
     * The aspect ratio accounts for non-square pixels. Example: 1440x1080 with a ratio of 1.333
     * gives a width of 1920 and an aspect of about 1.78, and the listener receives 1920 as the
     * width.
     */
    override fun onVideoSizeChanged(videoSize: VideoSize) {
        val width = videoSize.width
        val height = videoSize.height
        val unappliedRotationDegrees = videoSize.unappliedRotationDegrees
        val pixelWidthHeightRatio = videoSize.pixelWidthHeightRatio
        this.pixelWidthHeightRatio = pixelWidthHeightRatio
        videoAspectRatio = (width * pixelWidthHeightRatio) / height
        listener?.onVideoSizeChanged((width * pixelWidthHeightRatio).roundToInt(), height, unappliedRotationDegrees, videoAspectRatio)
    }

    // endregion

    // region set

    fun setListener(listener: PlayerManagerListener) {
        this.listener = listener
    }

    override fun setMetaDataCallback(metadata: IMetadata?) {
        this.metadataCallback = metadata
    }

    override fun setPlayerSize(width: Int, height: Int) {
        videoTrackManager.setPlayerViewSize(width, height)
    }

    override fun setTargetVideoProfile(targetVideoProfile: VideoProfile) {
        videoTrackManager.setTargetVideoProfile(targetVideoProfile)
    }

    // endregion

    // region MediaTime

    /**
     * MediaTime 을 주기적으로 업데이트하는 [TimerTask] 를 동작시킨다.
     */
    private fun startMediaTimeTask() {
        // Cancelling first ensures that only one periodic timer exists at a time.
        stopMediaTimeTask()

        // Calls processMediaTime on a 500 ms schedule to push position, buffered position and
        // duration to the listener.
        timerTask = TimerTask.interval(Runnable { processMediaTime() }, 500L, 500L)
    }

    /**
     * 주기적으로 재생 시간을 업데이트하는 [TimerTask]를 초기화한다.
     */
    private fun stopMediaTimeTask() {
        // Safe to call repeatedly; it does nothing when no timer is running.
        timerTask?.cancel()
        timerTask = null
    }

    /**
     *  [TimerTask]에 실행할 함수
     */
    private fun processMediaTime() = listener?.onMediaTime(getCurrentPosition(), getBufferedPosition(), getDuration())
            ?: Unit

    // endregion

    override fun release() = PlayerLog.d("release::${if (player != null) "execute" else "pass"}")
            .also { updateStartPosition() }
            .also {
                // Skipped entirely when there is no player, but the field resets below still run.
                player?.let {
                    it.stop()
                    it.release()
                    it.removeListener(this)
                    analyticsListener?.apply { it.removeAnalyticsListener(this) }
                    it.removeAnalyticsListener(videoTrackManager)
                    it.clearVideoFrameMetadataListener(this)
                }
            }
            .also {
                // Nulling the player makes every getter fall back to its default until
                // initMediaPlayer runs again.
                player = null
                stopMediaTimeTask()
                timerTaskListener?.onStopTimerTask()
                startedTime = -1
                frameRate = 0f
                isFirstRendered = false
            }

    /**
     * Must run before the player is released and nulled, since it reads the live player. Example:
     * a content position of -200 is stored as 0.
     */
    private fun updateStartPosition() = player?.let {
        startVolume = it.volume
        startAutoPlay = it.playWhenReady
        startWindow = it.currentWindowIndex
        startPosition = 0L.coerceAtLeast(it.contentPosition)
    }

}
