/*
 * Compose modifier element that creates a FocusRestorerNode with the given fallback. When a new
 * element replaces one with a different fallback, update writes the new fallback into the existing
 * node.
 */
package unnamed

import androidx.compose.ui.focus.FocusRestorerNode
import androidx.compose.ui.node.ModifierNodeElement

internal data class FocusRestorerElement(
    val fallback: DatePickerLayoutDefaults
) : ModifierNodeElement<FocusRestorerNode>() {

    override fun update(node: FocusRestorerNode) {
        node.fallback = fallback
    }

    override fun create(): FocusRestorerNode = FocusRestorerNode(fallback)

    override fun InspectorInfoScope.inspectableProperties() {
        name = "focusRestorer"
        properties["fallback"] = fallback
    }
}
