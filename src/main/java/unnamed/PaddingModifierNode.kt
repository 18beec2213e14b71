/*
 * Layout modifier node that insets its child by four padding amounts. It measures the child with
 * the incoming constraints shrunk by the summed padding. It then sizes itself to the child plus
 * padding, kept within those constraints, and places the child at the leading and top offsets.
 * With rtlAware set, the end padding becomes the left offset in right-to-left layouts.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset
import androidx.compose.ui.Modifier

class PaddingModifierNode(
    var start: Dp = 0.dp,
    var top: Dp = 0.dp,
    var end: Dp = 0.dp,
    var bottom: Dp = 0.dp,
    var rtlAware: Boolean,
) : LayoutModifierNode, Modifier.Node() {

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val horizontal = start.roundToPx() + end.roundToPx()
        val vertical = top.roundToPx() + bottom.roundToPx()

        // Shrinking the constraints first keeps the child out of the padding; Constraints.offset
        // stops each bound at zero.
        val placeable = measurable.measure(constraints.offset(-horizontal, -vertical))

        // With 8 px on each side and maxWidth 100, the child may be at most 84 wide, and 84 plus
        // 16 gives 100.
        val width = constraints.constrainWidth(placeable.width + horizontal)
        val height = constraints.constrainHeight(placeable.height + vertical)
        return layout(width, height) {
            if (rtlAware) {
                placeable.place(if (layoutDirection == LayoutDirection.Rtl) end.roundToPx() else start.roundToPx(), top.roundToPx())
            } else {
                placeable.place(start.roundToPx(), top.roundToPx())
            }
        }
    }
    
}
