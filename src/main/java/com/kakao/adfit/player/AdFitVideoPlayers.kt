/*
 * Supplies the platform video player for ads through a factory. MediaVideoAdPlayer drives one
 * MediaPlayer through a state machine. prepare creates the player and starts async preparation,
 * and its listeners update the state, size and buffering. play either starts playback or asks for
 * a prepare and plays once ready. stop, release and errors all tear the player down through
 * releasePlayer. Progress is posted from a main-looper handler while STARTED, and the state and
 * buffering callbacks fire only when the value differs.
 */
package com.kakao.adfit.player

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.Surface
import com.kakao.adfit.common.media.AdFitVideoAdPlayer
import com.kakao.adfit.common.media.AdFitVideoAdPlayer.ErrorType
import com.kakao.adfit.common.media.AdFitVideoAdPlayer.State
import com.kakao.adfit.device.AdFitLogger

/** The ad SDK's video players. */
object AdFitVideoPlayers {

    /** Makes the platform player ([MediaPlayer]) for a video path or URL. */
    class DefaultFactory : AdFitVideoAdPlayer.Factory {
        override fun create(context: Context, path: String): AdFitVideoAdPlayer =
            MediaVideoAdPlayer(context.applicationContext, path)
    }

    /**
     * An [AdFitVideoAdPlayer] over [MediaPlayer]. The player is made on [prepare] and released on
     * [stop]/[release]; while it plays, the position is reported every [PROGRESS_INTERVAL_MS].
     */
    class MediaVideoAdPlayer(private val context: Context, override val path: String) : AdFitVideoAdPlayer {

        /**
         * progressTask runs on this handler, so onProgressChanged is called on the main thread.
         */
        private val handler = Handler(Looper.getMainLooper())
        private var player: MediaPlayer? = null
        /**
         * Set when play comes before preparation; the prepared listener consumes it, and pause and
         * releasePlayer clear it.
         */
        private var playWhenPrepared = false

        override var surface: Surface? = null
            set(value) {
                field = value
                // A live player gets the surface at once, and prepare sets it on a new player, so
                // a surface set before prepare is kept.
                runCatching { player?.setSurface(value) }
            }

        override var state: State = State.IDLE
            private set(value) {
                if (field != value) {
                    field = value
                    onStateChanged?.invoke(this)
                }
            }

        var errorType: ErrorType? = null
            private set

        override var videoWidth: Int = 0
            private set
        override var videoHeight: Int = 0
            private set

        override val hasAudioTrack: Boolean
            get() = runCatching {
                player?.trackInfo?.any { it.trackType == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO } == true
            }.getOrDefault(false)

        override val duration: Int
            get() = if (isPrepared) runCatching { player?.duration ?: 0 }.getOrDefault(0) else 0

        override val position: Int
            get() = if (isPrepared) runCatching { player?.currentPosition ?: 0 }.getOrDefault(0) else 0

        override var volume: Float = 1f
            set(value) {
                // Clamped to 0..1, so 1.5 is stored as 1; prepare applies the stored value to any
                // player made later.
                field = value.coerceIn(0f, 1f)
                runCatching { player?.setVolume(field, field) }
            }

        override var isBuffering: Boolean = false
            private set(value) {
                if (field != value) {
                    field = value
                    onBufferingStateChanged?.invoke(this)
                }
            }

        override var onProgressChanged: ((AdFitVideoAdPlayer) -> Unit)? = null
        override var onBufferingStateChanged: ((AdFitVideoAdPlayer) -> Unit)? = null
        override var onStateChanged: ((AdFitVideoAdPlayer) -> Unit)? = null
        override var onErrorOccurred: ((AdFitVideoAdPlayer) -> Unit)? = null

        private val progressTask = object : Runnable {
            override fun run() {
                // The task reposts itself only while STARTED, so pausing, completion or an error
                // ends the loop.
                if (state == State.STARTED) {
                    onProgressChanged?.invoke(this@MediaVideoAdPlayer)
                    handler.postDelayed(this, PROGRESS_INTERVAL_MS)
                }
            }
        }

        override fun prepare() {
            // A call in any other state returns here, so the current player is not replaced.
            if (state != State.IDLE && state != State.STOPPED) return
            val mediaPlayer = MediaPlayer()
            // Stored before setup so that fail, reached from the catch, releases this instance.
            player = mediaPlayer
            try {
                mediaPlayer.setOnPreparedListener {
                    videoWidth = it.videoWidth
                    videoHeight = it.videoHeight
                    // The size is read before the state changes, so onStateChanged observers see
                    // it.
                    state = State.PREPARED
                    if (playWhenPrepared) {
                        playWhenPrepared = false
                        play()
                    }
                }
                mediaPlayer.setOnVideoSizeChangedListener { _, width, height ->
                    videoWidth = width
                    videoHeight = height
                }
                mediaPlayer.setOnCompletionListener {
                    handler.removeCallbacks(progressTask)
                    state = State.COMPLETED
                }
                mediaPlayer.setOnInfoListener { _, what, _ ->
                    when (what) {
                        MediaPlayer.MEDIA_INFO_BUFFERING_START -> isBuffering = true
                        MediaPlayer.MEDIA_INFO_BUFFERING_END -> isBuffering = false
                    }
                    false
                }
                mediaPlayer.setOnErrorListener { _, what, extra ->
                    fail(errorTypeOf(what, extra), "what=$what, extra=$extra")
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener.
                    true
                }
                mediaPlayer.setDataSource(context, Uri.parse(path))
                state = State.INITIALIZED
                surface?.let { mediaPlayer.setSurface(it) }
                mediaPlayer.setVolume(volume, volume)
                state = State.PREPARING
                mediaPlayer.prepareAsync()
            } catch (e: Exception) {
                fail(ErrorType.UNKNOWN_ERROR, e.toString())
            }
        }

        override fun play() {
            when (state) {
                State.IDLE, State.STOPPED -> {
                    // A play while PREPARING falls to the else branch and does nothing, but an
                    // earlier pending request still applies.
                    playWhenPrepared = true
                    prepare()
                }
                State.PREPARED, State.PAUSED, State.COMPLETED -> {
                    // On failure, fail moves the state to ERROR and the return skips STARTED.
                    runCatching { player?.start() }.onFailure { fail(ErrorType.UNKNOWN_ERROR, it.toString()); return }
                    state = State.STARTED
                    // Removing the task first keeps a single progress loop when play runs again
                    // from PAUSED or COMPLETED.
                    handler.removeCallbacks(progressTask)
                    handler.post(progressTask)
                }
                else -> Unit
            }
        }

        override fun pause() {
            // Cleared even when not STARTED, so a pause during preparation cancels a pending
            // autoplay.
            playWhenPrepared = false
            if (state != State.STARTED) return
            runCatching { player?.pause() }
            handler.removeCallbacks(progressTask)
            state = State.PAUSED
        }

        override fun stop() {
            // RELEASED is final; stop does not turn it into STOPPED, from which prepare could
            // build a new player.
            if (state == State.RELEASED) return
            releasePlayer()
            state = State.STOPPED
        }

        override fun release() {
            releasePlayer()
            state = State.RELEASED
        }

        override fun seekTo(ms: Int) {
            if (isPrepared) {
                runCatching { player?.seekTo(ms) }
                onProgressChanged?.invoke(this)
            }
        }

        private fun releasePlayer() {
            handler.removeCallbacks(progressTask)
            playWhenPrepared = false
            isBuffering = false
            // reset and release are guarded separately, so a failing reset still lets release run.
            player?.let { runCatching { it.reset() }; runCatching { it.release() } }
            player = null
        }

        private fun fail(type: ErrorType, message: String) {
            AdFitLogger.warning("Video ad player error: $type ($message)")
            // errorType is set before the state change so observers can read it; onErrorOccurred
            // comes last.
            errorType = type
            releasePlayer()
            state = State.ERROR
            onErrorOccurred?.invoke(this)
        }

        /**
         * extra is checked first; what decides only when extra matches no listed case, so
         * SERVER_DIED with another extra gives CONNECTION_ERROR.
         */
        private fun errorTypeOf(what: Int, extra: Int): ErrorType = when (extra) {
            MediaPlayer.MEDIA_ERROR_IO -> ErrorType.CONNECTION_ERROR
            MediaPlayer.MEDIA_ERROR_TIMED_OUT -> ErrorType.TIMEOUT_ERROR
            MediaPlayer.MEDIA_ERROR_UNSUPPORTED, MediaPlayer.MEDIA_ERROR_MALFORMED -> ErrorType.UNKNOWN_INPUT_FORMAT_ERROR
            else -> if (what == MediaPlayer.MEDIA_ERROR_SERVER_DIED) ErrorType.CONNECTION_ERROR else ErrorType.UNKNOWN_ERROR
        }
    }

    /**
     * At 200 ms, a playing video reports progress about five times a second.
     */
    private const val PROGRESS_INTERVAL_MS = 200L
}
