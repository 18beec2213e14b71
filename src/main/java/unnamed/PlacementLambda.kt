package unnamed

import androidx.compose.ui.layout.Placeable

class PlacementLambda(
    private val offset: Int,
    private val mode: Int,
    private val placeable: Placeable,
) : (Placeable.PlacementScope) -> Unit {

    // Mode 0 shifts the placeable up, mode 1 shifts it left, any other mode places it with a layer shifted down.
    override fun invoke(scope: Placeable.PlacementScope) {
        // Mode 0 moves up by offset, mode 1 left by offset; otherwise placed with a layer, down by
        // offset.
        val offset = this.offset
        when (mode) {
            0 -> with(scope) { placeable.place(0, -offset) }
            1 -> with(scope) { placeable.place(-offset, 0) }
            else -> with(scope) { placeable.placeWithLayer(0, offset) }
        }
    }
}
