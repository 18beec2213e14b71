/*
 * Defines internal string keys for video item fields such as style, title, caption, url, link and
 * thumbnail, plus keys for media metadata and three numeric limits on bitmaps. The string keys are
 * plain identifiers, so the same key must be used when writing and reading a value.
 */
package com.kakao.keditor.plugin.itemspec.video

internal const val STYLE: String = "style"
internal const val MOBILE_STYLE: String = "mobileStyle"
internal const val TITLE: String = "title"
internal const val CAPTION: String = "caption"
internal const val URL: String = "url"
internal const val LINK: String = "link"
internal const val IS_LINK_NEW_WINDOW: String = "isLinkNewWindow"
internal const val VIDEO: String = "video"
internal const val YOUTUBE: String = "youtube"
internal const val THUMBNAIL: String = "thumbnail"

internal const val MIME_TYPE: String = "mimeType"
internal const val HOST: String = "host"
internal const val SERVICE: String = "service"

internal const val MAX_COLOR_DEPTH: Int = 8
internal const val MAX_BITMAP_AREA: Int = 13_107_200
/**
 * The byte count equals 100 × 1024 × 1024.
 */
internal const val MAX_BITMAP_SIZE: Int = 104_857_600 // 100MB
