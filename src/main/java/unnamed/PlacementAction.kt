/*
 * Placement lambda that puts the held Placeable at the origin of the received PlacementScope,
 * using place or placeRelative depending on mode.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

public class PlacementAction(
    private val placeable: Placeable,
    private val mode: Int
) : Function1<Any?, Any?> {
    public override fun invoke(`$this$layout`: Any?): Any? {
        when (mode) {
            0 -> {
                with(`$this$layout` as Placeable.PlacementScope) {
                    placeable.place(0, 0)
                }
            }
            else -> {
                // placeRelative mirrors x in right-to-left layouts, so 0 puts the child at the
                // right edge.
                with(`$this$layout` as Placeable.PlacementScope) {
                    placeable.placeRelative(0, 0)
                }
            }
        }
        return Unit
    }
}
