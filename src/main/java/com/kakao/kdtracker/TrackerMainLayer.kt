/*
 * Gathers compile-time string keys for the main layer's areas: the header, footer, image list,
 * reset button and each tool tab.
 */
package com.kakao.kdtracker

/**
 * Main Layer 날로그 코드
 */
@Suppress("unused")
object TrackerMainLayer {
    const val HEADER = "header"
    const val CROP_TAB = "crop-tab"
    const val MOSAIC_TAB = "mosaic-tab"
    /**
     * Mosaic and blur are joined without a hyphen in this key.
     */
    const val MOSAIC_BLUR_TAB = "mosaicblur-tab"
    const val BLUR_TAB = "blur-tab"
    const val FRAME_TAB = "frame-tab"
    const val EFFECT_TAB = "effect-tab"
    const val SIZE_TAB = "size-tab"
    const val RESET_BUTTON = "reset-button"
    const val TEXT_TAB = "text-tab"
    const val STICKER_TAB = "sticker-tab"
    const val FOOTER = "footer"
    const val SIGN_TAB = "sign-tab"
    const val IMAGE_LIST = "imagelist"
}
