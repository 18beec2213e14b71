/*
 * Holds the configuration key string for the image grid's maximum image count.
 */
package com.kakao.keditor.plugin.itemspec.imagegrid

const val IMAGE_GRID_MAX_COUNT = "image_grid_max_count"
