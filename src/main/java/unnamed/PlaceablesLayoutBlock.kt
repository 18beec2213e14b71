/*
 * Places two placeables end to end along one axis and centers a third over the boundary between
 * them.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

class PlaceablesLayoutBlock(
    private val placeables: ArrayList<Placeable>,
    private val centeredPlaceable: Placeable,
    private val axis: Int
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(placementScope) {
            // Axis 0 sets them side by side horizontally, and any other value stacks them
            // vertically.
            if (axis == 0) {
                // 가로
                placeables[0].place(0, 0)
                placeables[1].place(placeables[0].width, 0)
                // For example, a first width of 100 and an overlay width of 40 give x = 80, so the
                // overlay straddles the boundary at 100.
                centeredPlaceable.place(placeables[0].width - centeredPlaceable.width / 2, 0)
            } else {
                // 세로
                placeables[0].place(0, 0)
                placeables[1].place(0, placeables[0].height)
                centeredPlaceable.place(0, placeables[0].height - centeredPlaceable.height / 2)
            }
        }
    }
}
