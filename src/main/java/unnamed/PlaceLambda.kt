/*
 * Holds a Placeable and float offsets taken during measurement, and positions the placeable in the
 * given scope when it is invoked as a placement block.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import kotlin.math.roundToInt

/**
 * Places [placeable] at ([x], [y]), rounded to whole pixels.
 */
internal class PlaceLambda(
    private val placeable: Placeable, private val x: Float, private val y: Float, private val type: Int
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // Every type value gives the same position, because roundToInt and Math.round both round
        // halves upward: x = 2.5f places at 3, and x = -2.5f places at -2.
        when (type) {
            0 ->             scope.place(placeable, x.roundToInt(), y.roundToInt())
            1 -> scope.place(placeable, x.roundToInt(), y.roundToInt())
            else -> scope.place(placeable, Math.round(x), Math.round(y))
        }
    }
}
