/*
 * A Compose modifier element that builds a DropShadowNode from a shape and shadow once. When an
 * unequal element replaces it, it pushes the new values into that existing node.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.graphics.Shape

internal data class SimpleDropShadowElement(
    val shape: Shape,
    val shadow: Shadow,
) : ModifierNodeElement<DropShadowNode>() {

    override fun create(): DropShadowNode {
        return DropShadowNode(
            shape = shape,
            shadow = shadow
        )
    }

    override fun update(node: DropShadowNode) {
        node.update(
            shape = shape,
            shadow = shadow
        )
    }

    /**
     * The inspector lists this as dropShadow, with the shadow stored under the key dropShadow.
     */
    override fun inspectableProperties(inspectorInfo: InspectorInfoScope) {
        with(inspectorInfo) {
            name = "dropShadow"
            properties["shape"] = shape
            properties["dropShadow"] = shadow
        }
    }
}
