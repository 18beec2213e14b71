/*
 * Compose modifier element that creates a DisplayingDisappearingItemsNode with an animator.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.d
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

/**
 * As a data class it compares by animator, and update only swaps the animator into the existing
 * node.
 */
internal data class DisplayingDisappearingItemsElement(val animator: d) :
    ModifierNodeElement<DisplayingDisappearingItemsNode>() {
    override fun create() = DisplayingDisappearingItemsNode(animator)
    override fun update(node: DisplayingDisappearingItemsNode) {
        node.animator = animator
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "DisplayingDisappearingItemsElement"
    }
}
