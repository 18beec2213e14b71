/*
 * Carries a fraction for a FillCrossAxisFractionModifier node: create builds the node, update
 * writes the fraction into an existing one.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

private class FractionElement(val fraction: Float) : ModifierNodeElement<FillCrossAxisFractionModifier>() {
    override fun update(node: FillCrossAxisFractionModifier) {
        node.fraction = fraction
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "fraction"
        value = fraction
        properties["fraction"] = fraction
    }

    override fun create() = FillCrossAxisFractionModifier(fraction)

    /**
     * Equality and hashCode depend on fraction alone, so equal elements stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherElement = other as? FractionElement ?: return false
        return fraction == otherElement.fraction
    }

    override fun hashCode(): Int = fraction.hashCode() * 31
}
