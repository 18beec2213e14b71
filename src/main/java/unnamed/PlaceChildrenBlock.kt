/*
 * Places three measured children, as a function of Placeable.PlacementScope that can serve as a
 * layout's placement block. The primary constructor takes each child together with its own
 * coordinates. The secondary constructor takes the same names in a different order and always
 * selects variant 0. placeRelative mirrors x in right-to-left layouts.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

// variant selects which of the layouts sharing this block is placed
class PlaceChildrenBlock(val firstPlaceable: Placeable?, val firstX: Int, val firstY: Int, val secondPlaceable: Placeable, val secondX: Int, val secondY: Int, val thirdPlaceable: Placeable, val thirdX: Int, val thirdY: Int, val variant: Int) : Function1<Placeable.PlacementScope, Unit> {
    constructor(firstPlaceable: Placeable?, secondPlaceable: Placeable, firstX: Int, firstY: Int, thirdPlaceable: Placeable, secondX: Int, secondY: Int, thirdX: Int, thirdY: Int) : this(firstPlaceable, firstX, firstY, secondPlaceable, secondX, secondY, thirdPlaceable, thirdX, thirdY, 0)

    /**
     * In variant 0 the second child goes to (firstX, firstY) and the third to (secondX, secondY),
     * while thirdX and thirdY only feed the offsets of the optional first child. Other variants
     * place each child at its own coordinate pair.
     */
    override fun invoke(placementScope: Placeable.PlacementScope) {
        when (variant) {
            0 -> placementScope.apply {
                val placeable = firstPlaceable

                if (placeable != null) {
                    placeable.placeRelative(PlaceableOffsets.offsetX(thirdX, 2, placeable), PlaceableOffsets.offsetY(thirdY, 2, placeable))
                }
                secondPlaceable.placeRelative(firstX, firstY)
                thirdPlaceable.placeRelative(secondX, secondY)
            }
            1 -> placementScope.apply {
                // In this case firstPlaceable must not be null, or !! throws NullPointerException.
                firstPlaceable!!.placeRelative(firstX, firstY)
                secondPlaceable.placeRelative(secondX, secondY)
                thirdPlaceable.placeRelative(thirdX, thirdY)
            }
            else -> placementScope.apply {
                firstPlaceable!!.placeRelative(firstX, firstY)
                secondPlaceable.placeRelative(secondX, secondY)
                thirdPlaceable.placeRelative(thirdX, thirdY)
            }
        }
    }
}
