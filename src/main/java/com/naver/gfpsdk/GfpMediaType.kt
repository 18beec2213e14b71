package com.naver.gfpsdk

/**
 * The kind of media a native ad's renderer shows.
 */
enum class GfpMediaType {
    IMAGE,
    VIDEO,
    RICH_MEDIA,
    UNKNOWN,
}
