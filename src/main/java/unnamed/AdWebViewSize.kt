/*
 * Holds an ad web view's width and height, converting each to pixels through dpToPixels and
 * mapping any negative value to -1.
 */
package unnamed

import android.content.Context

data class AdWebViewSize(val width: Int, val height: Int) {
    fun getWidthInPixels(context: Context): Int {
        return if (width < 0) {
            -1
        } else {
            dpToPixels(context, width)
        }
    }

    fun getHeightInPixels(context: Context): Int {
        return if (height < 0) {
            -1
        } else {
            dpToPixels(context, height)
        }
    }
}
