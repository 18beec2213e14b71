/*
 * Compose modifier element holding a weight and a fill flag: create builds an mf9 node from both,
 * and update writes both onto an existing node rather than replacing it. The inspector shows the
 * element as weight, with its value, and lists both properties.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

/** Element that creates and updates an [mf9] node with the given weight and fill. */
internal class WeightElement(
    val weight: Float,
    val fill: Boolean,
) : ModifierNodeElement<mf9>() {
    override fun create(): mf9 =
        mf9(weight, fill)

    override fun update(node: mf9) {
        node.weight = weight
        node.fill = fill
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "weight"
        value = weight
        properties["weight"] = weight
        properties["fill"] = fill
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        // A null or any other type is unequal; otherwise both weight and fill must match, the same
        // two fields mixed into hashCode.
        val otherModifier = (other as? WeightElement) ?: return false
        return weight == otherModifier.weight &&
            fill == otherModifier.fill
    }

    override fun hashCode(): Int {
        var result = weight.hashCode()
        result = 31 * result + fill.hashCode()
        return result
    }
}
