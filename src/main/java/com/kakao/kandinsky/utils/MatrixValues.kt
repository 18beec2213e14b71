/*
 * Wraps nine matrix floats as an immutable list and converts them back to an Android Matrix.
 */
package com.kakao.kandinsky.utils

import android.graphics.Matrix
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList

@JvmInline
value class MatrixValues(
    private val values: ImmutableList<Float> = IDENTITY_MATRIX_VALUES
) : ImmutableList<Float> by values {

    init {
        // Throws IllegalArgumentException for any list whose size is not nine.
        require(values.size == 9) { "MatrixValues must have 9 elements" }
    }

    /**
     * Values are passed to setValues in that method's fixed nine-slot order.
     */
    fun toMatrix() = Matrix().apply { setValues(this@MatrixValues.toFloatArray()) }

    companion object {
        /**
         * Reads the nine values of a fresh identity Matrix.
         */
        val IDENTITY_MATRIX_VALUES = Matrix()
            .run { FloatArray(9).also { getValues(it) }.toList().toPersistentList() }
    }
}
