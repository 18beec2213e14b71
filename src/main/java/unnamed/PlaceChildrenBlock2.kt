/*
 * Positions four measured children inside a placement scope: the first and fourth on the top edge,
 * and the second and third at given offsets. The third is turned by layerRotation about its own
 * centre. Each child gets its own layer and is placed in the order given.
 */
package unnamed

import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.layout.Placeable

internal class PlaceChildrenBlock2(
    val firstPlaceable: Placeable,
    val firstX: Int,
    val secondPlaceable: Placeable,
    val secondX: Int,
    val secondY: Int,
    val thirdPlaceable: Placeable,
    val thirdX: Number,
    val thirdY: Int,
    val fourthPlaceable: Placeable,
    val fourthX: Int,
    val layerRotation: Float
) : (Placeable.PlacementScope) -> Unit {
    /**
     * Placement order sets drawing order, so the fourth child draws over the first three. Relative
     * placement mirrors x in right-to-left layouts.
     */
    override fun invoke(p1: Placeable.PlacementScope) {
        with(p1) {
            var firstPlaceable = firstPlaceable
            var firstX = firstX
            var secondPlaceable = secondPlaceable
            var secondX = secondX
            var secondY = secondY
            var thirdPlaceable = thirdPlaceable
            var thirdX = thirdX
            var thirdY = thirdY
            var firstPlaceable1 = fourthPlaceable
            var firstX1 = fourthX

            firstPlaceable.placeRelativeWithLayer(
                x = firstX,
                y = 0,
            )

            secondPlaceable.placeRelativeWithLayer(
                x = secondX,
                y = secondY,
            )

            // thirdX is truncated toward zero, so 12.9 lands at 12. The 0.5f origin rotates the
            // child about its centre rather than its top-left corner.
            thirdPlaceable.placeRelativeWithLayer(
                x = thirdX.toInt(),
                y = thirdY,
                layerBlock = {
                    rotationZ = layerRotation
                    transformOrigin =
                        TransformOrigin(0.5f, 0.5f)
                },
            )

            firstPlaceable1.placeRelativeWithLayer(
                x = firstX1,
                y = 0,
            )
        }
    }
}
