/*
 * Measure policy that reports the full maximum width and height of the incoming constraints,
 * without measuring or placing any child.
 */
package unnamed

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

public object FullSizeMeasurePolicy : MeasurePolicy {
    /**
     * One empty placement block is shared by every measure pass, so nothing is ever placed.
     */
    private val placementBlock: Placeable.PlacementScope.() -> Unit =
        {
            // Do nothing.
        }

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult =
        layout(
            constraints.maxWidth,
            constraints.maxHeight,
            placementBlock = placementBlock,
        )
}
