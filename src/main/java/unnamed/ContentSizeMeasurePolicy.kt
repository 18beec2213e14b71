/*
 * Measures each child with the incoming constraints unchanged, sizes the layout to the largest
 * child width and largest child height, and places every child at the top-left corner so they
 * overlap.
 */
package unnamed

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.util.fastForEach
import androidx.compose.ui.util.fastMapTo
import kotlin.math.max

internal object ContentSizeMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        val placeables =
            measurables.fastMapTo(ArrayList(measurables.size)) { measurable ->
                measurable.measure(constraints = constraints)
            }

        // Width and height are folded separately, so children of 40x10 and 20x30 give a 40x30 box;
        // with no children both stay 0.
        val boxWidth =
            placeables.fold(initial = 0) { max, placeable ->
                max(max, placeable.width)
            }

        val boxHeight =
            placeables.fold(initial = 0) { max, placeable ->
                max(max, placeable.height)
            }

        return layout(width = boxWidth, height = boxHeight) {
            placeables.fastForEach { it.place(0, 0) }
        }
    }
}
