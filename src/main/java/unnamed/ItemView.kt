/*
 * Gives any implementer that supplies getContext conversions between dp and pixels and lookups of
 * dimensions, drawables and colours, all taken from that context's resources.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Unit and colour helpers for a view of the ad SDK, worked out from the view's own context.
 */
interface ItemView {
    fun getContext(): Context

    /**
     * dpToPx, dpToPixels and dpToPixelsAsInt all delegate to the same function with the same
     * arguments, so they return the same value.
     */
    fun dpToPx(dp: Number): Int = dpToPixels(getContext(), dp)

    fun dpToPixels(dp: Number): Int = dpToPixels(getContext(), dp)

    fun dpToPixelsAsInt(dp: Number): Int = dpToPixels(getContext(), dp)

    fun dpToPxFloat(dp: Number): Float = dpToPixelsAsFloat(getContext(), dp)

    fun dimenToPixels(@DimenRes dimenRes: Int): Float = getContext().resources.getDimension(dimenRes)

    fun drawableOf(@DrawableRes drawableRes: Int): Drawable? = ContextCompat.getDrawable(getContext(), drawableRes)

    /**
     * Divides by display density, so 30 px at density 3 gives 10 dp.
     */
    fun pxToDp(px: Float): Float = px / getContext().resources.displayMetrics.density

    fun resolveColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(getContext(), colorRes)

    fun colorOf(@ColorRes colorRes: Int): Int = resolveColor(colorRes)

    fun getColorCompat(@ColorRes colorRes: Int): Int = resolveColor(colorRes)
}
