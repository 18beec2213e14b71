/*
 * Places measured children for a Compose layout: the optional center child at the top-left origin,
 * each list child on a circle around the middle of the maximum constraint box, and the optional
 * end child at coordinates from StringFormat helpers. The class is the placement lambda itself, so
 * invoke runs on every placement pass with the scope it receives.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import kotlin.math.roundToInt

class CircularPlacement(
    val centerPlaceable: Placeable?,
    val placeables: ArrayList<Placeable>,
    val endPlaceable: Placeable?,
    val constraints: Long,
    val radius: Float,
    val angleStep: Float
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(now: Placeable.PlacementScope) {
        // Place the leading item at the origin
        centerPlaceable?.let {
            with(now) { it.place(0, 0, 0.0f) }
        }
        // Place other items in a circular layout
        placeables.forEachIndexed { index, placeable ->
            val x =
                (Constraints.getMaxWidth_impl(constraints) / 2) - (placeable.width / 2)
            val y =
                (Constraints.getMaxHeight_impl(constraints) / 2) - (placeable.height / 2)
            // Subtracting PI/2 puts index 0 at the top, and since y grows downward larger angles
            // go clockwise; with radius 100 and angleStep PI/2, index 0 sits 100px above the
            // middle and index 1 sits 100px to its right.
            val angle = index * angleStep - (Math.PI / 2)
            val posX = x + (radius * kotlin.math.cos(angle))
            val posY = y + (radius * kotlin.math.sin(angle))
            // Rounding to the nearest pixel keeps each child as close as possible to its exact
            // point on the circle.
            with(now) { placeable.place(posX.roundToInt(), posY.roundToInt(), 0.0f) }
        }
        // Place end item
        endPlaceable?.let { placeable ->
            val x = StringFormat.divideRemainingWidth(
                Constraints.getMaxWidth_impl(
                    constraints
                ), 2, placeable
            )
            val y = StringFormat.divideRemainingHeight(
                Constraints.getMaxHeight_impl(
                    constraints
                ), 2, placeable
            )
            with(now) { placeable.place(x, y, 0.0f) }
        }
    }
}
