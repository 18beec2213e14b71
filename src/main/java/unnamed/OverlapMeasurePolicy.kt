/*
 * Lays out children on top of each other. Each child is measured with the unchanged incoming
 * constraints. The zero-child and one-child cases are handled separately, so the list is only
 * allocated when there are two or more children.
 */
package unnamed

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.util.fastForEach
import androidx.compose.ui.util.fastForEachIndexed
import kotlin.math.max

// Stacks all children at the top-left corner; the layout takes the size of the largest child.
val OverlapMeasurePolicy = MeasurePolicy { measurables, constraints ->
    when (measurables.size) {
        // With no children the layout has zero size.
        0 -> layout(0, 0) {}
        1 -> {
            val placeable = measurables[0].measure(constraints)
            layout(placeable.width, placeable.height) {
                placeable.placeRelative(0, 0)
            }
        }

        else -> {
            // All children are measured before layout so the final size is known. Measure order is
            // kept, so later children are placed over earlier ones.
            val placeables = ArrayList<Placeable>(measurables.size)

            var width = 0
            var height = 0
            measurables.fastForEach { measurable ->
                val placeable = measurable.measure(constraints)
                // Width and height are maximised separately, so they can come from different
                // children. For example, children of 100×20 and 40×60 give a 100×60 layout.
                width = max(width, placeable.width)
                height = max(height, placeable.height)
                placeables.add(placeable)
            }

            layout(width, height) {
                // placeRelative mirrors x in right-to-left layouts, so there the children align to
                // the top-right instead.
                placeables.fastForEachIndexed { index, placeable ->
                    placeable.placeRelative(0, 0)
                }
            }
        }
    }
}
