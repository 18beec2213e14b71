/*
 * Places each measured child through the scope returned by content.getDynamicContent(). When
 * exactly one child exists, it stores that child's dynamic size, the layout width and the shared
 * placement state into layoutInfo.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState

import androidx.compose.material3.q
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

// Measures every child without minimum constraints and sizes the layout to the largest child.
class MaxSizeMeasurePolicy(
    private val content: q,
    private val layoutInfo: LayoutInfoHolder,
    private val placement: MutableFloatState,
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Maximums are kept, so children stay bounded by the parent.
        val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        val placeables = measurables.map { measurable ->
            measurable.measure(looseConstraints)
        }
        // With no children both sizes fall back to 0, producing an empty layout.
        val maxWidth = placeables.maxOfOrNull { it.width } ?: 0
        val maxHeight = placeables.maxOfOrNull { it.height } ?: 0

        return layout(maxWidth, maxHeight) {
            placeables.forEach { placeable ->
                with(content.getDynamicContent()) {
                    placeable.placeWithDynamicContent()
                }

                // With zero or several children layoutInfo is left untouched. The write happens
                // during placement, not measurement.
                if (placeables.size == 1) {
                    layoutInfo.value = SearchBarLayoutInfo(maxWidth, placeable.getDynamicSize(), placement)
                }
            }
        }
    }
}
