/*
 * Wraps android.graphics.Matrix point mapping for Compose Offset: each helper copies x and y into
 * a float array, lets the Matrix map it in place and reads the pair back.
 */
package com.kakao.kandinsky.designsystem.util

import android.graphics.Matrix
import androidx.compose.ui.geometry.Offset
import kotlin.math.atan2

fun Offset.atan2(): Float =
    atan2(y, x)

@Suppress("NOTHING_TO_INLINE")
inline val Matrix.transition: Offset
    get() {
        val values = FloatArray(9)
        getValues(values)
        // Indices 2 and 5 of the row-major 3x3 values hold the x and y translation.
        return Offset(values[2], values[5])
    }

@Suppress("NOTHING_TO_INLINE")
inline fun Matrix.mapOffset(offset: Offset): Offset {
    val result = floatArrayOf(offset.x, offset.y)
    mapPoints(result)
    return Offset(result[0], result[1])
}

@Suppress("NOTHING_TO_INLINE")
inline fun Matrix.mapOffsets(offset: List<Offset>): List<Offset> {
    return offset.map {
        val result = floatArrayOf(it.x, it.y)
        mapPoints(result)
        Offset(result[0], result[1])
    }
}

/**
 * mapVectors skips translation, so a pure shift of 10 maps (3, 4) to (3, 4), where mapOffset would
 * move it.
 */
internal fun Matrix.mapVector(offset: Offset): Offset {
    val result = floatArrayOf(offset.x, offset.y)
    mapVectors(result)
    return Offset(result[0], result[1])
}
