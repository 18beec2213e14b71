/*
 * Offers Compose Rect edge arithmetic and matrix mapping; the matrix helpers convert to an Android
 * RectF, let the Matrix act on it and convert back.
 */
package com.kakao.kandinsky.designsystem.util

import android.graphics.Matrix
import android.graphics.RectF
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.toAndroidRectF

@Suppress("NOTHING_TO_INLINE")
inline fun Rect.add(
    left: Number = 0,
    top: Number = 0,
    right: Number = 0,
    bottom: Number = 0,
): Rect {
    // Each argument moves only its own edge, so a positive left narrows the rect while a positive
    // right widens it.
    return Rect(
        this.left + left.toFloat(),
        this.top + top.toFloat(),
        this.right + right.toFloat(),
        this.bottom + bottom.toFloat()
    )
}

@Suppress("NOTHING_TO_INLINE")
inline fun Rect.inflate(
    horizontal: Number = 0,
    vertical: Number = 0,
): Rect {
    // Both opposite edges move outward, so the size grows by twice the amount: a 10-wide rect
    // inflated by 3 becomes 16 wide, and negative values shrink it.
    return Rect(
        left - horizontal.toFloat(),
        top - vertical.toFloat(),
        right + horizontal.toFloat(),
        bottom + vertical.toFloat()
    )
}

@Suppress("NOTHING_TO_INLINE")
inline fun Matrix.mapRect(rect: Rect): Rect {
    val src = rect.toAndroidRectF()
    // The mapped bounds are written back into src as an axis-aligned box, so after a rotation the
    // result can be larger than the rect itself.
    mapRect(src)
    return src.toComposeRect()
}

@Suppress("NOTHING_TO_INLINE")
inline fun Matrix.setRectToRect(src: Rect, dst: Rect, stf: Matrix.ScaleToFit): Boolean {
    return setRectToRect(src.toAndroidRectF(), dst.toAndroidRectF(), stf)
}

fun RectF.toComposeRect(): Rect = Rect(
    left, top, right, bottom
)
