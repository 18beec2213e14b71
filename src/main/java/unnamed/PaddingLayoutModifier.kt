/*
 * A Compose layout node that insets its child by paddingValues. It shrinks the incoming
 * constraints by the padding, measures the child, and reports the child size plus padding, clamped
 * to the constraints. Left and right are resolved against the layout direction, so start and end
 * padding swap sides in right-to-left layouts.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset

class PaddingLayoutModifier(var paddingValues: PaddingValues) :
    Modifier.Node(),
    LayoutModifierNode {
    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        val leftPadding = paddingValues.calculateLeftPadding(layoutDirection)
        val topPadding = paddingValues.calculateTopPadding()
        val rightPadding = paddingValues.calculateRightPadding(layoutDirection)
        val bottomPadding = paddingValues.calculateBottomPadding()

        // Negative padding throws IllegalArgumentException before the child is measured.
        if (!(leftPadding >= 0.dp && topPadding >= 0.dp && rightPadding >= 0.dp && bottomPadding >= 0.dp)) {
            throw IllegalArgumentException("Padding must be non-negative")
        }

        val left = leftPadding.roundToPx()
        val horizontal = rightPadding.roundToPx() + left
        val top = topPadding.roundToPx()
        val vertical = bottomPadding.roundToPx() + top
        // offset lowers both min and max by the padding but not below zero; with a maxWidth of 100
        // px and 10 px on each side, the child gets at most 80.
        val placeable =
            measurable.measure(
                constraints.offset(
                    -horizontal,
                    -vertical,
                ),
            )
        val width = constraints.constrainWidth(placeable.width + horizontal)
        val height = constraints.constrainHeight(placeable.height + vertical)
        return layout(width, height) {
            placeable.place(left, top)
        }
    }
}
