package com.kakao.kandinsky.designsystem.util

import android.graphics.Matrix
import kotlin.math.atan2
import kotlin.math.pow
import kotlin.math.sqrt

/** Splits the matrix into translation, rotation and scale. */
@Suppress("NOTHING_TO_INLINE")
inline fun Matrix.getTransform(): Transform {
    // Android Matrix values are row-major 3x3: indices 2 and 5 hold the translation, 0,1,3,4 the
    // linear part.
    val values = FloatArray(9)
    getValues(values)
    val (transitionX, transitionY) = values[2] to values[5]
    val m00 = values[0]
    val m01 = values[1]
    val m11 = values[4]
    val m10 = values[3]
    val det = m00 * m11 - m01 * m10
    // A negative determinant means the matrix mirrors; the flip goes to one of the two scale axes.
    val mirror = det < 0
    // When mirrored, the negative sign goes to X if m00 >= m11, otherwise to Y, so only one axis
    // is ever flipped.
    val signX = if (!mirror || m00 >= m11) 1 else -1
    val scaleX = sqrt(m00.pow(2) + m10.pow(2)) * signX
    val signY = if (!mirror || m00 < m11) 1 else -1
    val scaleY = sqrt(m11.pow(2) + m01.pow(2)) * signY
    // Dividing by the signed scaleX keeps the angle consistent with a flipped X axis; scaleX of
    // zero gives NaN.
    val skewX = Math.toDegrees(atan2(m10 / scaleX, m00 / scaleX).toDouble()).toFloat()
    return Transform(transitionX, transitionY, skewX, scaleX, scaleY)
}
