/*
 * Measures the child with the incoming constraints and places it at the origin. It then passes the
 * child's measured size and the constraints to the anchors callback, and hands the resulting
 * anchors and target to state.updateAnchors. A flag skips this recomputation on later lookahead
 * passes until the node detaches.
 */
package unnamed

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import kotlin.Pair

class AnchoredDraggableNode<T>(
    var state: AnchoredDraggableState<T>,
    var anchors: (IntSize, Constraints) -> Pair<DraggableAnchors<T>, T>,
    var orientation: Orientation
) :
    Modifier.Node(), LayoutModifierNode {
    private var anchorsInitialized = false

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val placeable = measurable.measure(constraints)
        // During lookahead the anchors only need to be computed once
        val hasPerformedLookahead = isLookingAhead && anchorsInitialized
        if (!hasPerformedLookahead) {
            anchors(
                IntSize(placeable.width, placeable.height),
                constraints
            ).also { (newAnchors, newTarget) ->
                state.updateAnchors(newAnchors, newTarget)
            }
        }
        // Only a lookahead pass sets the flag and a main pass never clears it, so every main pass
        // still recomputes anchors.
        anchorsInitialized = isLookingAhead || anchorsInitialized
        return layout(placeable.width, placeable.height) {
            placeable.placeRelative(0, 0)
        }
    }

    override fun onDetach() {
        // The reset lets a reattached node recompute anchors on its next lookahead pass.
        anchorsInitialized = false
    }
}
