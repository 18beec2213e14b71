package com.kakao.common.util

import android.content.res.Resources

/**
 * Converts density-independent pixels to pixels at the display's density.
 */
fun dp2px(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

@JvmName("floatDp2px")
fun Float.dp2px(): Float = dp2px(this)

/**
 * The pixel value of this many dp, with the fraction dropped.
 */
fun Float.dp2pxRoundDown(): Int = dp2px(this).toInt()
