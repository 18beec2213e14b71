/*
 * Declares compile-time string keys and one count limit for the image grid plugin, visible only
 * within this Kotlin module.
 */
package com.kakao.keditor.plugin.imagegrid

internal const val KE_IMAGE_GRID = "ke_image_grid"
internal const val EDITOR_ID = "editor_id"
internal const val IS_EDIT_FLAG = "is_edit_flag"
internal const val REQUEST_CODE = "request_code"
internal const val IMAGE_GRID = "imageGrid"
internal const val DATA = "data"
internal const val IMAGES = "images"
internal const val SRC = "src"
internal const val ORIGIN_HEIGHT = "originHeight"
internal const val ORIGIN_WIDTH = "originWidth"
internal const val WIDTH_PERCENT = "widthPercent"
internal const val CAPTION = "caption"
/**
 * Being const, this value is inlined wherever it is read, so a change takes effect only in
 * recompiled callers.
 */
internal const val MAX_IMAGE_COUNT = 14
