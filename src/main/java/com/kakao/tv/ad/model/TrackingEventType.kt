package com.kakao.tv.ad.model

/**
 * The event of a VAST Tracking element, by the name that the event attribute carries.
 */
enum class TrackingEventType(val code: String) {
    CREATIVE_VIEW("creativeView"),
    START("start"),
    FIRST_QUARTILE("firstQuartile"),
    MIDPOINT("midpoint"),
    THIRD_QUARTILE("thirdQuartile"),
    COMPLETE("complete"),
    THIRTY_SECONDS("thirtySeconds"),
    PROGRESS("progress"),
    MUTE("mute"),
    UN_MUTE("unmute"),
    PAUSE("pause"),
    RESUME("resume"),
    REWIND("rewind"),
    SKIP("skip"),
    FULLSCREEN("fullscreen"),
    EXIT_FULLSCREEN("exitFullscreen"),
    CLOSE_LINEAR("closeLinear");

    companion object {
        /**
         * Null, and any name that is not a known event, give null.
         */
        @JvmStatic
        fun convert(code: String?): TrackingEventType? = values().firstOrNull { it.code == code }
    }
}
