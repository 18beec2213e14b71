/*
 * Lists playback quality profiles, each with a wire code, a resolution value and a display label,
 * and maps a code string back to its profile.
 */
package com.kakao.tv.common.model

enum class VideoProfile(val code: String, val standardResolution: Int, val label: String) {
    LOW(code = "LOW", standardResolution = 102240, label = "240P"),
    BASE(code = "BASE", standardResolution = 230400, label = "360P"),
    MAIN(code = "MAIN", standardResolution = 345600, label = "480P"),
    HIGH(code = "HIGH", standardResolution = 921600, label = "720P HD"),
    HIGH4(code = "HIGH4", standardResolution = 2073600, label = "1080P HD"),
    SUPER(code = "SUPER", standardResolution = 3686400, label = "1440P HD"),
    ULTRA(code = "ULTRA", standardResolution = 8294400, label = "2160P 4K"),
    AUTO(code = "AUTO", standardResolution = 0, label = "Auto"),
    ;

    companion object {
        @JvmStatic
        val DEFAULT = MAIN

        @JvmStatic
        fun convert(value: String): VideoProfile {
            values().forEach { profile ->
                if (profile.code == value) return profile
            }
            return MAIN
        }
    }
}
