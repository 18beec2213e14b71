/*
 * Offers size helpers that cap a size to a maximum side while keeping its aspect ratio, plus
 * emptiness checks and conversions between Compose and Android sizes.
 */
package com.kakao.kandinsky.designsystem.util

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import kotlin.math.roundToInt

/**
 * Sizes with both sides below max are returned as they are and are never enlarged; otherwise the
 * longer side becomes max, e.g. 4000x3000 with max 2000 gives 2000x1500.
 */
internal fun Size.correctionMax(max: Float): Size = when {
    max > width && max > height -> this
    width > height -> Size(max, max * height / width)
    else -> Size(max * width / height, max)
}

/**
 * Scaling runs in floats and then rounds each side: 1001x333 with max 500 gives 500x166.33, which
 * becomes 500x166.
 */
internal fun IntSize.correctionMax(max: Int): IntSize = toSize().correctionMax(max.toFloat()).roundToIntSize()

internal inline val Size.aspectRatio: Float get() = width / height

/**
 * A negative width or height also counts as empty.
 */
internal inline val IntSize.isEmpty: Boolean get() = width <= 0 || height <= 0

internal inline val IntSize.isNotEmpty: Boolean get() = width > 0 && height > 0

internal fun Size.reverse(): Size = Size(height, width)

@Suppress("NOTHING_TO_INLINE")
internal inline fun Size.roundToIntSize(): IntSize = IntSize(width.roundToInt(), height.roundToInt())

@Suppress("NOTHING_TO_INLINE")
internal inline fun IntSize.toAndroidSize(): android.util.Size = android.util.Size(width, height)

@Suppress("NOTHING_TO_INLINE")
internal inline fun android.util.Size.toComposeIntSize(): IntSize = IntSize(width, height)

@Suppress("NOTHING_TO_INLINE")
internal inline fun android.util.Size.toComposeSize(): Size = Size(width.toFloat(), height.toFloat())
