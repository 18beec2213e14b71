/*
 * A Compose modifier element that creates a BringIntoViewResponderNode for a responder. On update
 * it reuses the existing node and only swaps in the new responder. Equality and hashCode use only
 * the responder, so elements with equal responders count as the same element.
 */
package unnamed

import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.foundation.relocation.BringIntoViewResponder
import androidx.compose.ui.node.ModifierNodeElement

private class BringIntoViewResponderElement(
    val responder: BringIntoViewResponder
) : ModifierNodeElement<BringIntoViewResponderNode>() {

    override fun create() = BringIntoViewResponderNode(responder)

    override fun update(node: BringIntoViewResponderNode) {
        node.responder = responder
    }

    override fun InspectorInfoScope.inspectableProperties() {
        name = "bringIntoViewResponder"
        properties["responder"] = responder
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherElement = other as? BringIntoViewResponderElement ?: return false
        return responder == otherElement.responder
    }

    override fun hashCode(): Int {
        return responder.hashCode()
    }
}
