/*
 * Helpers for creating, copying and inverting Android matrices.
 */
package com.kakao.kandinsky.utils

import android.graphics.Matrix

fun Matrix.invert() = Matrix().also { invert(it) }
fun Matrix.copy() = Matrix(this)

/**
 * Starts from a copy of matrix if given, so the caller's matrix is left unchanged.
 */
inline fun buildMatrix(
    matrix: Matrix? = null,
    builder: Matrix.() -> Unit
) = (matrix?.copy() ?: Matrix()).apply(builder)
