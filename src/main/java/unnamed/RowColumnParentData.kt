/*
 * Mutable per-child layout data: a weight, a fill flag, and optional cross-axis alignment and flow
 * layout data, all with defaults.
 */
package unnamed

import androidx.compose.foundation.layout.CrossAxisAlignment

data class RowColumnParentData(
    var weight : Float = 0.0f,
    var fill : Boolean = true,
    var crossAxisAlignment: CrossAxisAlignment? = null,
    var flowLayoutData: FlowLayoutData? = null
)
