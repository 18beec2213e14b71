/*
 * Stateless singleton modifier element. Equality is identity and the hash is constant, so every
 * use compares equal and update leaves the node exactly as create built it.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal object RecalculateWindowInsetsElement : ModifierNodeElement<RecalculateWindowInsetsModifierNode>() {
    override fun create(): RecalculateWindowInsetsModifierNode = RecalculateWindowInsetsModifierNode()

    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun hashCode() = 0

    override fun update(node: RecalculateWindowInsetsModifierNode) {}

    override fun InspectorInfo.inspectableProperties() {
        name = "recalculateWindowInsets"
    }
}
