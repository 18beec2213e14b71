/*
 * Modifier element that creates a ComposeActionHolderAlt node from a shape and a block, and
 * updates an existing node with them. Two elements are equal when their shapes are equal and the
 * block is the same instance. A new lambda on each recomposition therefore makes them unequal and
 * triggers update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

class InnerShadowElement(
    val shape: NavigationRailShape,
    val block: Function1<Any?, Unit>,
) : ModifierNodeElement<ComposeActionHolderAlt>() {

    override fun update(node: ComposeActionHolderAlt) {
        node.update(this.shape, this.block)
    }

    override fun create(): ComposeActionHolderAlt {
        return ComposeActionHolderAlt(this.shape, this.block)
    }

    override fun hashCode(): Int {
        return this.block.hashCode() + (this.shape.hashCode() * 31)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (!(other is InnerShadowElement)) {
            return false
        }

        if (this.shape != other.shape) {
            return false
        }

        return this.block === other.block
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "innerShadow"
        properties.set("shape", shape)
        properties.set("block", block)
    }
}
