package com.naver.ads.video.vast.raw

/** How a media file is delivered: the VAST delivery attribute. */
enum class Delivery(val value: String) {
    PROGRESSIVE("progressive"),
    STREAMING("streaming");

    companion object {
        /** The constant whose attribute value matches [value], ignoring case; null for an unknown one. */
        @JvmStatic
        fun parse(value: String?): Delivery? = entries.firstOrNull { it.value.equals(value, ignoreCase = true) }
    }
}
