/*
 * Sizes a child to a fraction of the incoming maximum width, height or both, with the axes chosen
 * by direction, and lays it out at the size the child reports. The measure pass works out each
 * axis on its own. It hands the child either a fixed size or the original bounds for that axis. It
 * then places the child through a PlaceChildAction.
 */
package unnamed

import androidx.compose.foundation.layout.Direction
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.Modifier

/**
 * direction and fraction are mutable and are read again on every measure pass.
 */
class DirectionalFractionModifier(var direction: Direction, var fraction: Float) :
    Modifier.Node(), LayoutModifierNode {
    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val minWidth: Int
        val maxWidth: Int
        // Width is fixed only when it is bounded and direction is not Vertical. For example,
        // maxWidth 400 with fraction 0.5 gives 200, fraction 1.5 gives 600 clamped down to 400,
        // and any result below minWidth is raised to minWidth.
        if (constraints.hasBoundedWidth && direction != Direction.Vertical) {
            val roundedWidth = Math.round(constraints.maxWidth * fraction)
            val coercedWidth = roundedWidth
                .coerceAtLeast(constraints.minWidth)
                .coerceAtMost(constraints.maxWidth)
            minWidth = coercedWidth
            maxWidth = coercedWidth
        } else {
            // An unbounded or excluded axis passes the incoming constraints through unchanged.
            minWidth = constraints.minWidth
            maxWidth = constraints.maxWidth
        }
        val minHeight: Int
        val maxHeight: Int
        // Height follows the same rule and is skipped when direction is Horizontal.
        if (constraints.hasBoundedHeight && direction != Direction.Horizontal) {
            val roundedHeight = Math.round(constraints.maxHeight * fraction)
            val coercedHeight = roundedHeight
                .coerceAtLeast(constraints.minHeight)
                .coerceAtMost(constraints.maxHeight)
            minHeight = coercedHeight
            maxHeight = coercedHeight
        } else {
            minHeight = constraints.minHeight
            maxHeight = constraints.maxHeight
        }
        val placeable =
            measurable.measure(Constraints(minWidth, maxWidth, minHeight, maxHeight))
        val width: Int = placeable.width
        val height: Int = placeable.height
        return layout(
            width,
            height,
            placementBlock = PlaceChildAction(placeable, 9)
        )
    }
}
