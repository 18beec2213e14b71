/*
 * Four-by-four matrix helpers over sixteen-float arrays stored row by row, plus a view ancestry
 * check and a content-capture session lookup. preTranslate builds a translation in a
 * caller-supplied scratch array and passes it to preTransform, which uses dot to replace the
 * target with scratch times target.
 */
package unnamed

import android.view.View
import android.view.ViewParent

/**
 * Interceptor applied to the platform text input service.
 */
var platformTextInputServiceInterceptor: TextInputServiceInterceptor = LambdaGroup(14)

// Product of row [row] of [m1] and column [column] of [m2], both 4x4 matrices stored row by row
fun dot(row: Int, m1: FloatArray, m2: FloatArray, column: Int): Float {
    // Row r starts at index r*4 of m1, and column c steps by 4 through m2. For example, row 1,
    // column 2 multiplies m1[4..7] by m2[2], m2[6], m2[10] and m2[14].
    val start = row * 4
    return m1[start] * m2[column] +
        m1[start + 1] * m2[4 + column] +
        m1[start + 2] * m2[8 + column] +
        m1[start + 3] * m2[12 + column]
}

/**
 * Returns true only when view is a strict ancestor of other. It walks up other's parent chain to
 * the root, and returns false when other equals view.
 */
fun containsDescendant(view: View, other: View): Boolean {
    if (other != view) {
        var parent: ViewParent? = other.parent
        while (parent != null) {
            if (parent === view) {
                return true
            }
            parent = parent.parent
        }
    }
    return false
}

fun getContentCaptureSessionCompat(view: View): ContentCaptureSessionHandle? {
    // 1: the view is important for content capture
    ViewContentCapture.setImportantForContentCapture(view, 1)
    return ViewContentCapture.getContentCaptureSession(view)
}

/**
 * tmpMatrix is overwritten here, so it must be a different array from matrix.
 */
fun preTranslate(matrix: FloatArray, x: Float, y: Float, tmpMatrix: FloatArray) {
    TransformMatrix.reset_impl(tmpMatrix)
    TransformMatrix.translate_impl(tmpMatrix, x, y)
    preTransform(matrix, tmpMatrix)
}

// Replaces [matrix] with [other] multiplied by [matrix]
fun preTransform(matrix: FloatArray, other: FloatArray) {
    // All sixteen products are computed before anything is stored, because each product reads a
    // whole column of matrix; writing matrix[0] first would corrupt v10, v20 and v30.
    val v00 = dot(0, other, matrix, 0)
    val v01 = dot(0, other, matrix, 1)
    val v02 = dot(0, other, matrix, 2)
    val v03 = dot(0, other, matrix, 3)
    val v10 = dot(1, other, matrix, 0)
    val v11 = dot(1, other, matrix, 1)
    val v12 = dot(1, other, matrix, 2)
    val v13 = dot(1, other, matrix, 3)
    val v20 = dot(2, other, matrix, 0)
    val v21 = dot(2, other, matrix, 1)
    val v22 = dot(2, other, matrix, 2)
    val v23 = dot(2, other, matrix, 3)
    val v30 = dot(3, other, matrix, 0)
    val v31 = dot(3, other, matrix, 1)
    val v32 = dot(3, other, matrix, 2)
    val v33 = dot(3, other, matrix, 3)
    matrix[0] = v00
    matrix[1] = v01
    matrix[2] = v02
    matrix[3] = v03
    matrix[4] = v10
    matrix[5] = v11
    matrix[6] = v12
    matrix[7] = v13
    matrix[8] = v20
    matrix[9] = v21
    matrix[10] = v22
    matrix[11] = v23
    matrix[12] = v30
    matrix[13] = v31
    matrix[14] = v32
    matrix[15] = v33
}
