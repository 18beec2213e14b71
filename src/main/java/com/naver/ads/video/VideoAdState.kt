package com.naver.ads.video

/**
 * The playback state of a video ad as its controls see it.
 */
enum class VideoAdState {
    STATE_NONE,
    STATE_PLAYING,
    STATE_PAUSED,
    STATE_ENDED,
}
