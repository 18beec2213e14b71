/*
 * Wraps View.measure with both dimensions under one MeasureSpec mode; the top-level and extension
 * functions all delegate to the object.
 */
package unnamed

import android.view.View

/**
 * Measures a view to a given size: exactly that size, or at most that size.
 */
object ViewMeasurer {
    /**
     * EXACTLY passes width and height as the required size of each dimension.
     */
    @JvmStatic
    fun measureExactly(view: View, width: Int, height: Int) {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY),
        )
    }

    /**
     * AT_MOST passes them as upper bounds, and the view picks its own size within them.
     */
    @JvmStatic
    fun measureAtMost(view: View, width: Int, height: Int) {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST),
        )
    }
}

/**
 * JvmName keeps these from clashing on the JVM with the extension functions below, which compile
 * to the same static signature.
 */
@JvmName("measureViewExactly")
fun measureExactly(view: View, width: Int, height: Int) = ViewMeasurer.measureExactly(view, width, height)

@JvmName("measureViewAtMost")
fun measureAtMost(view: View, width: Int, height: Int) = ViewMeasurer.measureAtMost(view, width, height)

fun View.measureExactly(width: Int, height: Int) = ViewMeasurer.measureExactly(this, width, height)

fun View.measureAtMost(width: Int, height: Int) = ViewMeasurer.measureAtMost(this, width, height)
