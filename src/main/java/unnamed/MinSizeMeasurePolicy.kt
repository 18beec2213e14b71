package unnamed

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult

object MinSizeMeasurePolicy : MeasurePolicy {

    // Lays out at the minimum size the constraints allow.
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Content is never placed by this policy's measure; the size is the minimum the
        // constraints allow, so 0 by 0 under loose constraints.
        return this.layout(constraints.minWidth, constraints.minHeight, placementBlock = CompletionHandler(2))
    }

}
