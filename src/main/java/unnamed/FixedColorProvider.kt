/*
 * A ColorProvider that returns the same color for any context.
 */
package unnamed

import android.content.Context

data class FixedColorProvider(val color: Color) : ColorProvider {

    override fun getColor(context: Context): Color {
        return color
    }
}
