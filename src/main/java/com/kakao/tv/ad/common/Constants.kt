/*
 * Shared string constants: two plain keys and three bracketed tokens, kept in one object so every
 * caller uses identical spellings.
 */
package com.kakao.tv.ad.common

object Constants {
    const val KTV_AD_SOURCE_TYPE = "source"
    const val KTV_AD_VAST_MIN_PLAYTIME = "minPlaytime"
    const val KTV_AD_VAST_PLAYTIME = "[PLAYTIME]"
    const val KTV_AD_VAST_CONTENT_PLAY_HEAD = "[CONTENTPLAYHEAD]"
    const val KTV_AD_VAST_SEEK_FROM = "[SEEKFROM]"
}
