package com.naver.ads.video.vast.raw

/** The event of a VAST Tracking element, by its event attribute's name. */
enum class VastEvent(val key: String) {
    MUTE("mute"),
    UNMUTE("unmute"),
    PAUSE("pause"),
    RESUME("resume"),
    REWIND("rewind"),
    SKIP("skip"),
    PLAYER_EXPAND("playerExpand"),
    PLAYER_COLLAPSE("playerCollapse"),
    NOT_USED("notUsed"),
    LOADED("loaded"),
    START("start"),
    FIRST_QUARTILE("firstQuartile"),
    MID_POINT("midpoint"),
    THIRD_QUARTILE("thirdQuartile"),
    COMPLETE("complete"),
    OTHER_AD_INTERACTION("otherAdInteraction"),
    PROGRESS("progress"),
    CLOSE_LINEAR("closeLinear"),
    CREATIVE_VIEW("creativeView"),
    ACCEPT_INVITATION("acceptInvitation"),
    AD_EXPAND("adExpand"),
    AD_COLLAPSE("adCollapse"),
    MINIMIZE("minimize"),
    CLOSE("close"),
    OVERLAY_VIEW_DURATION("overlayViewDuration"),
    FULLSCREEN("fullscreen"),
    EXIT_FULLSCREEN("exitFullscreen"),
    EXPAND("expand"),
    COLLAPSE("collapse"),
    UNKNOWN("unknown");

    companion object {
        /** The event named [key], ignoring case; UNKNOWN for a missing or unknown name. */
        @JvmStatic
        fun parse(key: String?): VastEvent = entries.firstOrNull { it.key.equals(key, ignoreCase = true) } ?: UNKNOWN
    }
}
