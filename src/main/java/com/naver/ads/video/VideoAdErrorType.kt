package com.naver.ads.video

/**
 * The stage of a video ad error: loading the ad, or playing it.
 */
enum class VideoAdErrorType {
    LOAD,
    PLAY,
}
