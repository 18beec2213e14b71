/*
 * Converts a color string to a color int, returning the default for null, empty or unparseable
 * input.
 */
package unnamed

import android.graphics.Color

object ColorParser {

    fun parseColor(colorHex: String?, default: Int = 0x00000000): Int {
        if (colorHex.isNullOrEmpty()) return default

        try {
            return Color.parseColor(colorHex)
        } catch (ignore: IllegalArgumentException) {
            return default
        }
    }
}
