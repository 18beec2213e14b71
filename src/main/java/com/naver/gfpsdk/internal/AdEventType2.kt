package com.naver.gfpsdk.internal

/**
 * An enum that represents the ad event with event names.
 *
 */
internal enum class AdEventType2 {
    /**
     * Fired when the ad is counted as displayed.
     */
    IMPRESSION,

    /**
     * Ad Event that is fired when the user clicks on the ad.
     */
    CLICK,

    /**
     * Fullscreen
     */
    VD_FULLSCREEN,

    /**
     * Minimized
     */
    VD_NORMAL,
    /**
     * Fired when the ad fails at any stage.
     */
    ERROR,

    /**
     * Video started
     */
    VD_START,

    /**
     * Watched 25% of the video so far.
     */
    VD_1Q,

    /**
     * Watched 50% of the video so far.
     */
    VD_MID,

    /**
     * Watched 75% of the video so far.
     */
    VD_3Q,

    /**
     * Video completed.
     */
    VD_COMPLETE,

    /**
     * The ad has been paused.
     */
    VD_PAUSE,

    /**
     * The ad has been resumed.
     */
    VD_RESUME,

    /**
     * The ad has started buffering.
     */
    VD_BUFFER_START,

    /**
     * The ad has finished buffering.
     */
    VD_BUFFER_END,

    /**
     * The volume has been changed.
     */
    VD_VOLUME_CHANGE,

    /**
     * The ad has been skipped.
     */
    VD_SKIP
}
