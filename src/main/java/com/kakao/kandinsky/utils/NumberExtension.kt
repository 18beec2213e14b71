package com.kakao.kandinsky.utils

import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * Example: 3.14159f.round(2) uses factor 100, rounds 314.159 to 314, returning 3.14.
 */
fun Float.round(decimalPoint: Int): Float =
    (10.0.pow(decimalPoint).toFloat()).run { (this@round * this).roundToInt() / this }

fun Float.toDegrees(): Float = Math.toDegrees(toDouble()).toFloat()
