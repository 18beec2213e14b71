/*
 * Extends RowScope with fillMaxRowHeight, a Modifier extension whose fraction defaults to 1f.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

interface MaxRowHeightRowScope : RowScope {
    fun Modifier.fillMaxRowHeight(fraction: Float = 1f): Modifier
}
