package com.naver.ads.internal.video

import android.graphics.Bitmap
import android.graphics.Color

internal fun Bitmap.discardTransparent() = this.discardIfEdgeTransparent()

// Returns null when the bitmap is unusable or all sampled edge/center pixels are fully transparent.
internal fun Bitmap.discardIfEdgeTransparent(): Bitmap? =
    takeIf { !isRecycled && width > 0 && height > 0 }?.takeUnless {
        val xs = intArrayOf(0, width / 2, width - 1)
        val ys = intArrayOf(0, height / 2, height - 1)
        // Samples nine points: corners, edge midpoints and centre. For a 4x2 bitmap x is 0,2,3 and
        // y is 0,1,1. If reading a pixel fails, the bitmap is kept.
        runCatching { xs.all { x -> ys.all { y -> Color.alpha(getPixel(x, y)) == 0 } } }.getOrDefault(false)
    }
