package unnamed

import android.graphics.Matrix
import android.graphics.PointF

/**
 * Default anchor type 48 sets flags 16 and 32, centring the pivot on both axes.
 */
data class TransformOption(val size: PointF, val offset: PointF, val anchorType: Int = 48) {

    fun hasFlag(flag: Int): Boolean {
        // True only if every bit of flag is set, so a multi-bit flag needs all of its bits.
        return anchorType and flag == flag
    }

    fun containsZero(vararg values: Int): Boolean {
        return values.any { it == 0 }
    }

    fun computeMatrix(width: Int, height: Int): Matrix {
        return Matrix().apply {
            // A zero dimension would divide by zero, so the identity matrix is returned instead.
            if (!containsZero(width, height)) {
                val scaleX: Float = size.x / width
                val scaleY: Float = size.y / height
                // Flag 16 centres the pivot horizontally, otherwise flag 2 puts it at the far edge
                val pivotX: Float = if (hasFlag(16)) {
                    width / 2f
                } else if (hasFlag(2)) {
                    width.toFloat()
                } else {
                    0f
                }
                // Flag 32 centres the pivot vertically, otherwise flag 8 puts it at the far edge
                val pivotY: Float = if (hasFlag(32)) {
                    height / 2f
                } else if (hasFlag(8)) {
                    height.toFloat()
                } else {
                    0f
                }
                setScale(scaleX, scaleY, pivotX, pivotY)
                // Applied after scaling, so the offset is not scaled; e.g. size 50x50 on 100x100
                // with flag 48 scales by 0.5 about (50, 50), then shifts.
                postTranslate(offset.x, offset.y)
            }
        }
    }
}
