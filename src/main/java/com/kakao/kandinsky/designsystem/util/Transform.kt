/*
 * Holds a 2D transform as translation, rotation in degrees and per-axis scale, and builds a fresh
 * Matrix on each read.
 */
package com.kakao.kandinsky.designsystem.util

import android.graphics.Matrix

data class Transform(
    val transitionX: Float = 0f,
    val transitionY: Float = 0f,
    val rotateZ: Float = 0f,
    val scaleX: Float = 1f,
    val scaleY: Float = 1f,
) {

    val matrix: Matrix
        get() = Matrix().apply {
            // The order is scale, then rotate about the origin, then translate.
            postScale(scaleX, scaleY)
            postRotate(rotateZ)
            postTranslate(transitionX, transitionY)
        }
}
