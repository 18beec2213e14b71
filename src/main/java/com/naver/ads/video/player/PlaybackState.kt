package com.naver.ads.video.player

import androidx.annotation.Keep
import java.util.EnumSet

/**
 * Enum class representing the different states of video playback.
 *
 * Each state indicates the current activity or condition of the video player.
 */
@Keep
public enum class PlaybackState {
    /**
     * The video player is initialized but not yet started.
     */
    IDLE,

    /**
     * The video player is preparing to play the video.
     */
    PREPARING,

    /**
     * The video player is prepared(ready) to play the video.
     */
    PREPARED,

    /**
     * The video is currently playing.
     */
    PLAYING,

    /**
     * The video playback is paused.
     */
    PAUSED,

    /**
     * The video has finished playing.
     */
    ENDED;

    public companion object {
        /**
         * Checks if the given state is considered a playback state.
         * Playback states are PREPARED, PLAYING, PAUSED, or ENDED.
         *
         * @param state The [PlaybackState] to check.
         * @return True if the state is a playback state, false otherwise.
         */
        @JvmStatic
        public fun isInPlaybackState(state: PlaybackState?): Boolean {
            // Only PREPARED, PLAYING, PAUSED and ENDED count; IDLE, PREPARING and a null state all
            // return false.
            val playbackStateSet = EnumSet.of(PREPARED, PLAYING, PAUSED, ENDED)
            return state in playbackStateSet
        }
    }
}
