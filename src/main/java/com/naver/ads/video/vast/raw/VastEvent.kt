package com.naver.ads.video.vast.raw

/**
 * The event of a VAST Tracking element, by its event attribute's name; [oneTime] events fire once
 * per creative and their trackings are dropped after firing.
 */
enum class VastEvent(val key: String, val oneTime: Boolean) {
    MUTE("mute", false),
    UNMUTE("unmute", false),
    PAUSE("pause", false),
    RESUME("resume", false),
    REWIND("rewind", false),
    SKIP("skip", true),
    PLAYER_EXPAND("playerExpand", false),
    PLAYER_COLLAPSE("playerCollapse", false),
    NOT_USED("notUsed", true),
    LOADED("loaded", true),
    START("start", true),
    FIRST_QUARTILE("firstQuartile", true),
    MID_POINT("midpoint", true),
    THIRD_QUARTILE("thirdQuartile", true),
    COMPLETE("complete", true),
    OTHER_AD_INTERACTION("otherAdInteraction", false),
    PROGRESS("progress", true),
    CLOSE_LINEAR("closeLinear", true),
    CREATIVE_VIEW("creativeView", true),
    ACCEPT_INVITATION("acceptInvitation", false),
    AD_EXPAND("adExpand", false),
    AD_COLLAPSE("adCollapse", false),
    MINIMIZE("minimize", false),
    CLOSE("close", true),
    OVERLAY_VIEW_DURATION("overlayViewDuration", false),
    FULLSCREEN("fullscreen", false),
    EXIT_FULLSCREEN("exitFullscreen", false),
    EXPAND("expand", false),
    COLLAPSE("collapse", false),
    UNKNOWN("unknown", false);

    companion object {
        /** The event named [key], ignoring case; UNKNOWN for a missing or unknown name. */
        @JvmStatic
        fun parse(key: String?): VastEvent = entries.firstOrNull { it.key.equals(key, ignoreCase = true) } ?: UNKNOWN
    }
}
