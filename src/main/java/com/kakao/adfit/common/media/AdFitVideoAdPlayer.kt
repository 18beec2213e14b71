package com.kakao.adfit.common.media

import android.content.Context
import android.view.Surface

/**
 * 영상 광고를 재생하기 위한 인터페이스.
 */
interface AdFitVideoAdPlayer {

    val path: String
    var surface: Surface?

    val state: State

    /**
     * True for every state after preparation finished until stop, release or error.
     */
    val isPrepared: Boolean get() = when (state) {
        State.PREPARED, State.STARTED, State.PAUSED, State.COMPLETED -> true
        else -> false
    }
    val isPlaying: Boolean get() = state == State.STARTED

    val videoWidth: Int
    val videoHeight: Int

    val hasAudioTrack: Boolean
    /**
     * Duration and position are in milliseconds, matching seekTo.
     */
    val duration: Int
    val position: Int
    var volume: Float
    val isBuffering: Boolean

    /** Each callback is handed the player; it reads the position, buffering state, state or error from it. */
    var onProgressChanged: ((AdFitVideoAdPlayer) -> Unit)?
    var onBufferingStateChanged: ((AdFitVideoAdPlayer) -> Unit)?
    var onStateChanged: ((AdFitVideoAdPlayer) -> Unit)?
    var onErrorOccurred: ((AdFitVideoAdPlayer) -> Unit)?

    /**
     * 영상 재생을 시작하기 위해 필요한 리소스를 미리 준비합니다.
     */
    fun prepare()

    /**
     * 영상 재생을 시작합니다.
     */
    fun play()

    /**
     * 영상 재생을 중지합니다.
     */
    fun stop()

    /**
     * 영상 재생을 일시정지 합니다.
     */
    fun pause()

    /**
     * 영상이 모든 리소스를 해제합니다.
     */
    fun release()

    /**
     * 영상의 특정 시점으로 이동합니다.
     *
     * @param ms 이동할 시점(millisecond)
     */
    fun seekTo(ms: Int)

    /**
     * Playback states in order of a normal run; STOPPED, RELEASED and ERROR end it.
     */
    enum class State {
        IDLE,
        INITIALIZED,
        PREPARING,
        PREPARED,
        STARTED,
        PAUSED,
        COMPLETED,
        STOPPED,
        RELEASED,
        ERROR,
    }

    enum class ErrorType {
        CONNECTION_ERROR,
        TIMEOUT_ERROR,
        UNKNOWN_INPUT_FORMAT_ERROR,
        UNKNOWN_ERROR,
    }

    interface Factory {

        fun create(context: Context, path: String): AdFitVideoAdPlayer

    }

}
