package com.naver.ads.video.vast.raw

/** The VAST mediaType attribute of a media file: a flat (2D) or a 360-degree video. */
enum class MediaType(val value: String) {
    MEDIA_TYPE_2D("2D"),
    MEDIA_TYPE_3D("3D"),
    MEDIA_TYPE_360("360");

    companion object {
        /** The constant whose attribute value matches [value], ignoring case; null for an unknown one. */
        @JvmStatic
        fun parse(value: String?): MediaType? = entries.firstOrNull { it.value.equals(value, ignoreCase = true) }
    }
}
