/*
 * Supplies the default content padding for a navigation bar: 4 dp on the start and end sides
 * unless the caller overrides them, with top and bottom left at zero.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

object NavigationBarDefaults {
    val DefaultPadding = Dp(4f)

    @Composable
    fun contentPadding(
        start: Dp = DefaultPadding,
        end: Dp = DefaultPadding,
    ): PaddingValues =
        PaddingValues(
            start = start,
            end = end,
        )
}
