/*
 * Bundles a gesture's user offset, user zoom and last centroid into one value.
 */
package unnamed

import androidx.compose.ui.geometry.Offset

public data class GestureState(
    val userOffset: UserOffset,
    val userZoom: Zoom,
    val lastCentroid: Offset
)
