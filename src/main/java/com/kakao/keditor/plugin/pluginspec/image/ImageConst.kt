/*
 * Shared string keys for image data fields, plus fixed numeric limits on bitmap byte size, pixel
 * area and color depth.
 */
package com.kakao.keditor.plugin.pluginspec.image

const val IS_KE_IMAGE_GRID: String = "ke_image_grid"

const val IMAGE: String = "image"

const val CAPTION: String = "caption"

const val STYLE: String = "style"

const val MOBILE_STYLE: String = "mobileStyle"

const val ALT: String = "alt"

const val SRC: String = "src"

const val LINK: String = "link"

const val TITLE: String = "title"

const val IS_LINK_NEW_WINDOW: String = "isLinkNewWindow"

const val MIME_TYPE: String = "mimeType"

const val MAX_BITMAP_SIZE: Int = 100 * 1024 * 1024 // 100MB

/**
 * A pixel-count limit: 4096 × 3200 gives 13,107,200 pixels.
 */
const val MAX_BITMAP_AREA: Int = 4096 * 3200

const val MAX_COLOR_DEPTH: Int = 8
