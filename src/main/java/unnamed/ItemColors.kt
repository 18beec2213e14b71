/*
 * Holds one fixed indicator color and a 24%-alpha copy for backgrounds, each wrapped in a Glance
 * ColorProvider.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.glance.unit.ColorProvider

object ItemColors {
    private val indicatorColor = Color(0xFF6200EE)
    val indicatorColorProvider: ColorProvider = ColorProvider(indicatorColor)
    private val backgroundColor = indicatorColor.copy(alpha = 0.24f)
    val backgroundColorProvider: ColorProvider = ColorProvider(backgroundColor)
}
