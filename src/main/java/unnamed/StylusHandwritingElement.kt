/*
 * Compose modifier element that creates a StylusHandwritingNode holding the callback. When a new
 * element replaces an old one, update pushes the changed callback into the existing node instead
 * of recreating it.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.foundation.text.handwriting.StylusHandwritingNode

private class StylusHandwritingElement(
    val onHandwritingSlopExceeded: () -> Unit,
) : ModifierNodeElement<StylusHandwritingNode>() {
    override fun create() = StylusHandwritingNode(onHandwritingSlopExceeded)

    override fun update(node: StylusHandwritingNode) {
        node.onHandwritingSlopExceeded = onHandwritingSlopExceeded
    }

    override fun hashCode(): Int {
        return onHandwritingSlopExceeded.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StylusHandwritingElement) return false
        // Callbacks are compared by reference, so a new lambda instance makes the elements unequal
        // and triggers update.
        return onHandwritingSlopExceeded === other.onHandwritingSlopExceeded
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "stylusHandwriting"
        properties["onHandwritingSlopExceeded"] = onHandwritingSlopExceeded
    }
}
