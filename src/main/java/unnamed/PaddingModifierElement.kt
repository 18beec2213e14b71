/*
 * Describes padding as a modifier element: create builds an fqc node from paddingValues, and
 * update copies new values onto an existing node. Equality and hashing use only paddingValues, so
 * elements that differ only in inspectorInfo compare equal.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

private class PaddingModifierElement(
    val paddingValues: PaddingValues,
    val inspectorInfo: InspectorInfo.() -> Unit,
) : ModifierNodeElement<fqc>() {
    override fun create(): fqc = fqc(paddingValues)

    override fun update(node: fqc) {
        node.paddingValues = paddingValues
    }

    override fun InspectorInfo.inspectableProperties() {
        inspectorInfo()
    }

    override fun equals(other: Any?): Boolean {
        val otherModifier = other as? PaddingModifierElement ?: return false
        return paddingValues == otherModifier.paddingValues
    }

    override fun hashCode(): Int {
        return paddingValues.hashCode()
    }
}
