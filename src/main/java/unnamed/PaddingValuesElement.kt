/*
 * Compose modifier element that builds an mfi node from insets and, on update, passes new insets
 * to the existing node. Equality and hash use insets alone, so elements differing only in
 * inspectorInfo compare equal.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

private class PaddingValuesElement(
    val insets: zcj,
    val inspectorInfo: InspectorInfo.() -> Unit,
) : ModifierNodeElement<mfi>() {
    override fun create(): mfi = mfi(insets)
    override fun update(node: mfi) {
        node.update(insets)
    }

    override fun InspectorInfo.inspectableProperties() {
        inspectorInfo()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaddingValuesElement) return false

        return other.insets == insets
    }

    override fun hashCode(): Int {
        return insets.hashCode()
    }
}
