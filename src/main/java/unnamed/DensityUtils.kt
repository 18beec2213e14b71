package unnamed

import android.content.Context
import android.util.TypedValue

/**
 * Converts a length in dp to pixels with the context's display density.
 */
fun dpToPixelsAsFloat(context: Context, dp: Number): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics)

/**
 * Converts a length in dp to whole pixels, rounded to the nearest pixel.
 */
fun dpToPixels(context: Context, dp: Number): Int = (dpToPixelsAsFloat(context, dp) + 0.5f).toInt()

@JvmName("dpToPixelsAsFloatOf")
fun Context.dpToPixelsAsFloat(dp: Number): Float = dpToPixelsAsFloat(this, dp)

@JvmName("dpToPixelsOf")
fun Context.dpToPixels(dp: Number): Int = dpToPixels(this, dp)
