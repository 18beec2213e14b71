/*
 * Snapshots a Matrix's nine values into an immutable MatrixValues, copied so later matrix edits do
 * not affect it.
 */
@file:JvmName("MatrixValuesKt")

package com.kakao.kandinsky.utils

import android.graphics.Matrix
import kotlinx.collections.immutable.toPersistentList

val Matrix.matrixValues
    get() = FloatArray(9)
        .also { getValues(it) }
        .toList()
        .toPersistentList()
        .run { MatrixValues(this) }
