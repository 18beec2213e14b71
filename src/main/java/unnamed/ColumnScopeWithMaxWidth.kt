/*
 * Declares a ColumnScope that adds fillMaxColumnWidth, which takes a modifier and a weight
 * defaulting to 1.0f. It also redeclares the align, alignBy and weight modifier extensions without
 * bodies, so each implementer supplies all five.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measured
import androidx.compose.ui.layout.VerticalAlignmentLine

interface ColumnScopeWithMaxWidth : ColumnScope {
    fun fillMaxColumnWidth(
        modifier: Modifier,
        weight: Float = 1.0f,
    ): Modifier

    override fun Modifier.align(
        alignment: Alignment.Horizontal,
    ): Modifier

    override fun Modifier.alignBy(
        alignmentLine: VerticalAlignmentLine,
    ): Modifier

    override fun Modifier.alignBy(
        alignmentLineBlock: (Measured) -> Int,
    ): Modifier

    override fun Modifier.weight(
        weight: Float,
        fill: Boolean,
    ): Modifier
}
