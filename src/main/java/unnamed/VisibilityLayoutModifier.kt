/*
 * Layout modifier that measures its child and either lays it out at its measured size or, when not
 * visible, reports a size of 0 by 0. Equality and hash look only at visible.
 */
package unnamed

import androidx.compose.ui.layout.MeasureScope

class VisibilityLayoutModifier(
    val visible: Boolean,
    inspectorInfo: Function1<InspectorRecord, Unit>,
) : InspectableModifierBase(inspectorInfo), LayoutMeasureModifier {

    override fun equals(other: Any?): Boolean {
        val otherModifier = other as? VisibilityLayoutModifier ?: return false
        return visible == otherModifier.visible
    }

    override fun hashCode(): Int {
        return visible.hashCode()
    }

    override fun measure_3p2s80s(
        scope: MeasureScope,
        measurable: LayoutMeasurable,
        constraints: Long,
    ): LayoutResult {
        // The child is measured in both cases; only the reported size and placement depend on
        // visible.
        val placeable = measurable.measure_BRTryo0(constraints)

        return if (!visible) {
            MeasureScope.`layout$default`(scope, 0, 0, null, ZeroSizePlacement(10), 4, null)
        } else {
            MeasureScope.`layout$default`(
                scope, placeable.width, placeable.height, null, PlacementAction(placeable, 0), 4, null
            )
        }
    }
}
