package com.naver.ads.video.vast.raw

/** The VAST adType attribute of an Ad element. */
enum class AdType(val value: String) {
    VIDEO("video"),
    AUDIO("audio"),
    HYBRID("hybrid"),
    NATIVE("native");

    companion object {
        /** The constant whose attribute value matches [value], ignoring case; null for an unknown one. */
        @JvmStatic
        fun parse(value: String?): AdType? = entries.firstOrNull { it.value.equals(value, ignoreCase = true) }
    }
}
