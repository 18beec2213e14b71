/*
 * Measures and places the children of a box-style layout, where every child sits inside one box
 * sized to the largest child and never smaller than the incoming minimums. Children for which
 * getMatchesParentSize holds are measured last, with fixed constraints equal to the size the other
 * children produced. This lets them fill the box without changing its size. A single-child
 * shortcut avoids the placeables array. placeInBox positions each child using the alignment and
 * layout direction.
 */
package unnamed

import androidx.compose.runtime.Immutable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.util.fastForEachIndexed
import kotlin.math.max

@Immutable
internal data class BoxMeasurePolicy(
    val alignment: AlignmentStrategy,
    val propagateMinConstraints: Boolean
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // With no children the box takes exactly the minimum size; minWidth 0 and minHeight 0 give
        // an empty zero-size box.
        if (measurables.isEmpty()) {
            return layout(constraints.minWidth, constraints.minHeight) {}
        }

        val contentConstraints = if (propagateMinConstraints) {
            constraints
        } else {
            // Dropping the minimums lets a child be smaller than the box. With a width range of
            // 100..300, a child can report 40 and the box still becomes 100 wide.
            constraints.copy(minWidth = 0, minHeight = 0)
        }
        // Common case of a single child
        if (measurables.size == 1) {
            val measurable = measurables[0]

            val boxWidth: Int
            val boxHeight: Int
            val placeable: Placeable
            // With one child there is no other content to size the box from. A filling child is
            // therefore fixed at the minimum size, and any other child grows the box past the
            // minimums.
            if (!getMatchesParentSize(measurable)) {
                placeable = measurable.measure(contentConstraints)

                boxWidth = max(constraints.minWidth, placeable.width)
                boxHeight = max(constraints.minHeight, placeable.height)
            } else {
                boxWidth = constraints.minWidth
                boxHeight = constraints.minHeight
                placeable = measurable.measure(
                    Constraints.fixed(constraints.minWidth, constraints.minHeight)
                )
            }
            return layout(boxWidth, boxHeight) {
                placeInBox(placeable, measurable, layoutDirection, boxWidth, boxHeight, alignment)
            }
        }

        // First measure non match parent size children to get the size of the Box.
        val placeables = arrayOfNulls<Placeable>(measurables.size)

        var hasMatchParentSizeChildren = false
        // Starting from the minimums means the box is never smaller than them. With a minimum
        // width of 100 and children 80 and 150 wide, the box ends up 150 wide.
        var boxWidth = constraints.minWidth
        var boxHeight = constraints.minHeight
        measurables.fastForEachIndexed { index, measurable ->
            if (!getMatchesParentSize(measurable)) {
                val placeable = measurable.measure(contentConstraints)
                placeables[index] = placeable
                boxWidth = max(boxWidth, placeable.width)
                boxHeight = max(boxHeight, placeable.height)
            } else {
                hasMatchParentSizeChildren = true
            }
        }

        // Now measure match parent size children, if any.
        if (hasMatchParentSizeChildren) {
            // An infinite size falls back to a zero minimum.
            val matchParentSizeConstraints = Constraints(
                minWidth = if (boxWidth != Constraints.Infinity) boxWidth else 0,
                maxWidth = boxWidth,
                minHeight = if (boxHeight != Constraints.Infinity) boxHeight else 0,
                maxHeight = boxHeight
            )
            // This second pass must follow the first, because the filling children's constraints
            // come from the final box size.
            measurables.fastForEachIndexed { index, measurable ->
                if (getMatchesParentSize(measurable)) {
                    placeables[index] = measurable.measure(matchParentSizeConstraints)
                }
            }
        }

        // Position the children.
        return layout(boxWidth, boxHeight) {
            // Each slot is filled by one of the two passes, so the cast holds. Children are placed
            // in list order, so later ones draw over earlier ones.
            placeables.forEachIndexed { index, placeable ->
                placeable as Placeable
                val measurable = measurables[index]
                placeInBox(
                    placeable,
                    measurable,
                    layoutDirection,
                    boxWidth,
                    boxHeight,
                    alignment
                )
            }
        }
    }
}
