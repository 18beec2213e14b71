package com.kakao.keditor.plugin.itemspec.imagegrid

/**
 * Key for the editor ID
 */
const val EDITOR_ID = "editor_id"

/**
 * Key for the image grid cell picker request code
 */
const val IMAGE_PICKER_REQUEST_CODE = "image_picker_request_code"

/**
 * Key for the image grid cell editor request code
 */
const val IMAGE_EDITOR_REQUEST_CODE = "image_editor_request_code"

/**
 * Key indicating whether the cell picker is an intent launcher.
 */
const val CELL_PICKER_IS_INTENT_LAUNCHER = "cell_picker_is_intent_launcher"
/**
 * Key indicating whether the cell editor is an intent launcher, paired with the picker flag.
 */
const val CELL_EDITOR_IS_INTENT_LAUNCHER = "cell_editor_is_intent_launcher"
/**
 * Serialized field names for an image grid item and its images.
 */
const val IMAGE_GRID = "imageGrid"
const val IMAGES = "images"
const val SRC = "src"
const val ALT = "alt"
const val WIDTH_PERCENT = "widthPercent"
const val DATA = "data"
/**
 * Pixel size of the source image, kept apart from the cell's widthPercent.
 */
const val ORIGIN_WIDTH = "originWidth"
const val ORIGIN_HEIGHT = "originHeight"

/**
 * Default maximum number of image grid cells.
 */
const val DEFAULT_MAX_IMAGE_COUNT = 14

const val CAPTION = "caption"
