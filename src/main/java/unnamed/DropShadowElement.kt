/*
 * Describes a drop-shadow modifier element that holds a shape and a callback. Compose creates a
 * c61 node from it once and later pushes new values into that node through update.
 */
package unnamed

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

class DropShadowElement(
    val shape: Shape,
    val block: (Any?) -> Unit,
) : ModifierNodeElement<c61>() {
    override fun create(): c61 = c61(shape, block)

    override fun update(node: c61) {
        node.update(shape, block)
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "dropShadow"
        properties["shape"] = shape
        properties["block"] = block
    }

    /**
     * The callback is compared by reference, so a new lambda instance makes the elements unequal
     * and leads Compose to call update.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DropShadowElement) return false
        if (shape != other.shape) return false
        return block === other.block
    }

    override fun hashCode(): Int {
        var result = shape.hashCode()
        result = 31 * result + block.hashCode()
        return result
    }
}
