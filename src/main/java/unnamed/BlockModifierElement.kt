/*
 * Compose modifier element that builds a BlockModifierNode from block and gives block to the
 * existing node on update. inspectorInfo only feeds the inspector.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class BlockModifierElement(
    private val block: BlockModifierNode.() -> Unit,
    private val inspectorInfo: InspectorInfoScope.() -> Unit
) : ModifierNodeElement<BlockModifierNode>() {
    override fun create(): BlockModifierNode {
        return BlockModifierNode(block)
    }

    override fun update(node: BlockModifierNode) {
        node.update(block)
    }

    override fun InspectorInfoScope.inspectableProperties() {
        inspectorInfo()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlockModifierElement) return false
        // Equality is by lambda identity alone, so a new block instance counts as a change and
        // triggers update.
        return other.block === block
    }

    override fun hashCode(): Int {
        return block.hashCode()
    }
}
