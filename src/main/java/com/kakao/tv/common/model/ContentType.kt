/*
 * Stream content kinds, each carrying a code string equal to its name.
 */
package com.kakao.tv.common.model

enum class ContentType(val code: String) {
    MP4("MP4"),
    HLS("HLS"),
    DASH("DASH"),
    NPP("NPP")
}
