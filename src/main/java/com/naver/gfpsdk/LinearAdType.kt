package com.naver.gfpsdk

/**
 * Where a linear video ad plays relative to the content; breakPosition is the value of the VAST
 * BREAKPOSITION macro (1 pre-roll, 2 mid-roll, 3 post-roll, 4 standalone).
 */
enum class LinearAdType(val breakPosition: String) {
    PRE_ROLL("1"),
    MID_ROLL("2"),
    POST_ROLL("3"),
    STANDALONE("4"),
}
