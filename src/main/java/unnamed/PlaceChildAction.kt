/*
 * Places one child at the origin of a placement scope, with kind choosing which placement call is
 * used. Because it is a Function1 over PlacementScope, an instance can be passed wherever a
 * placement lambda is expected, and the placeable and kind given to the constructor are read on
 * every invoke.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

class PlaceChildAction : Function1<Placeable.PlacementScope, Unit> {
    @JvmField
    val kind: Int
    @JvmField
    val placeable: Placeable
    override fun invoke(scope: Placeable.PlacementScope) {
        return with(scope) {
            // Every branch targets offset zero and differs only in the call used: place ignores
            // layout direction, placeRelative mirrors in right-to-left layouts, and 13 and 17 use
            // layer variants. Any kind outside 0 to 27 falls back to place.
            when (kind) {
                0 -> placeable.place(0, 0)

                1 -> placeable.place(0, 0)

                2 -> placeable.place(0, 0)

                3 -> placeable.placeRelative(0, 0)

                4 -> placeable.place(0, 0)

                5 -> placeable.placeRelative(0, 0)

                6 -> placeable.place(0, 0)

                7 -> placeable.place(0, 0)

                8 -> placeable.placeRelative(0, 0)

                9 -> placeable.placeRelative(0, 0)

                10 -> placeable.placeRelative(0, 0)

                11 -> placeable.placeRelative(PixelOffset.Zero)

                12 -> placeable.place(0, 0)

                13 -> placeable.placeWithLayer(0, 0)

                14 -> placeable.placeRelative(0, 0)

                15 -> placeable.place(0, 0)

                16 -> placeable.place(0, 0)

                17 -> placeable.placeRelativeWithLayer(0, 0)

                18 -> placeable.placeRelative(0, 0)

                19 -> placeable.place(0, 0)

                20 -> placeable.place(0, 0)

                21 -> placeable.place(0, 0)

                22 -> placeable.place(0, 0)

                23 -> placeable.placeRelative(0, 0)

                24 -> placeable.placeRelative(0, 0)

                25 -> placeable.placeRelative(0, 0)

                26 -> placeable.place(0, 0)

                27 -> placeable.place(0, 0)
                else -> placeable.place(0, 0)
            }
        }
    }

    
    constructor(placeable: Placeable, kind: Int) {
        this.kind = kind
        this.placeable = placeable
    }
}
