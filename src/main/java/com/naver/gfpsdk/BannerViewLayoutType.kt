package com.naver.gfpsdk

/**
 * How a banner ad view is sized: at the ad's fixed size, or fluid to its container in both or one of
 * the directions.
 */
enum class BannerViewLayoutType {
    FIXED,
    FLUID,
    FLUID_WIDTH,
    FLUID_HEIGHT,
}
