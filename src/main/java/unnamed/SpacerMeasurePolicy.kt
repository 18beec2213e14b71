/*
 * Measures one child whose layoutId is "Spacer" and any other children. The spacer's height is
 * capped at the outline width, and each other child's height is capped at half the available
 * height. The layout takes the full maximum size, stacks the other children from the top, and
 * centers the spacer vertically.
 */
package unnamed

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Constraints

object SpacerMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // first throws NoSuchElementException when no child has the "Spacer" id.
        val separator = measurables.first { it.layoutId == "Spacer" }.measure(
            constraints.copy(
                maxHeight = PeriodSelectorTokens.periodSelectorOutlineWidth.roundToPx(),
                minHeight = 0,
            ),
        )

        val placeables = measurables
            .filterNot { it.layoutId == "Spacer" }
            .map {
                it.measure(constraints.copy(minHeight = 0, maxHeight = constraints.maxHeight / 2))
            }
        return layout(constraints.maxWidth, constraints.maxHeight) {
            var measured = 0
            placeables.forEach {
                val itemTop = measured
                it.placeRelative(x = 0, y = itemTop)
                // Example: maxHeight 100 and a spacer 2 high give top 49. Every pass of the loop
                // places the spacer at this same spot.
                val top = (constraints.maxHeight - separator.height) / 2
                separator.placeRelative(
                    x = 0,
                    y = top,
                )
                // Children are stacked top to bottom with no gap between them.
                measured += it.height
            }
        }
    }
}
