/*
 * A layout modifier node measures its child with unchanged constraints and reports the child's
 * size as its own. Placement is done by a CaseBlock built from selector 8, the placeable and this
 * node.
 */
package unnamed

import androidx.compose.ui.Modifier

class ZIndexModifier(var zIndex: Float) : Modifier.Node(), LayoutMeasureNode {
    override fun androidx.compose.ui.layout.v.measure(
        measurable: MeasurableNode, constraints: Constraints
    ): LayoutMeasureResult {
        val placeable = measurable.measure(constraints)
        return layout(
            placeable.width, placeable.height,
            placementBlock = CaseBlock(8, placeable, this)
        )
    }

    override fun toString(): String = "ZIndexModifier(zIndex=$zIndex)"
}
