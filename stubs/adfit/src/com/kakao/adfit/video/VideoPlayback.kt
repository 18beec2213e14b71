// Stand-in for the AdFit ad SDK, which cannot be had (no registry serves it). It holds only the
// members that the project calls; it loads no ad ("no ad" answers) and calls no server.
package com.kakao.adfit.video

/** Playback states of an ad video; the stand-in plays none and stays IDLE. */
interface VideoPlayback {
    enum class PlaybackState {
        IDLE,
        INITIALIZED,
        LOADING,
        PLAYING,
        PAUSED,
        COMPLETED,
        ERROR,
    }
}
