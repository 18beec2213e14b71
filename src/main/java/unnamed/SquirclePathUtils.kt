package unnamed

import android.graphics.Matrix
import android.graphics.Path

/**
 * Squircle outlines for views (SquircleImageView): the shape is made of four cubic curves joining
 * the edge midpoints, with the control points at 0.73 of the half size, the same shape as the
 * compose SquircleProfileImage. Paths are built in a unit box and scaled to the view by makeScale.
 */
object SquirclePathUtils {
    private const val CONTROL = 0.73f

    /**
     * The profile squircle in the unit box (0..1 on both axes). Callers ask only for type 0, the
     * profile shape, and every type gets that shape.
     */
    @JvmStatic
    fun getSquircleProfilePath(type: Int): Path {
        val half = 0.5f
        val middle = half * CONTROL
        return Path().apply {
            moveTo(0f, half)
            cubicTo(0f, half - middle, half - middle, 0f, half, 0f)
            cubicTo(half + middle, 0f, 1f, half - middle, 1f, half)
            cubicTo(1f, half + middle, half + middle, 1f, half, 1f)
            cubicTo(half - middle, 1f, 0f, half + middle, 0f, half)
            close()
        }
    }

    /**
     * Scales a unit-box path to width x height and moves it by offset on both axes.
     */
    @JvmStatic
    fun makeScale(path: Path, width: Float, height: Float, offset: Float) {
        val matrix = Matrix()
        matrix.setScale(width, height)
        matrix.postTranslate(offset, offset)
        path.transform(matrix)
    }
}
