/*
 * Holds a semantics lambda as a modifier element; create builds a SemanticsPropertiesNode from it,
 * and update hands a changed lambda to an existing node and invalidates its semantics.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.node.ModifierNodeElement

internal class ChildSemanticsElement(val properties: SemanticsPropertyReceiver.() -> Unit) :
    ModifierNodeElement<SemanticsPropertiesNode>() {
    override fun create() = SemanticsPropertiesNode(properties)

    override fun update(node: SemanticsPropertiesNode) {
        node.properties = properties
        node.invalidateSemantics()
    }

    override fun hashCode(): Int = properties.hashCode()

    /**
     * Lambdas are compared by identity, so any new lambda instance counts as a change.
     */
    override fun equals(other: Any?) =
        (other === this) || ((other is ChildSemanticsElement) && (other.properties === properties))

    override fun InspectorInfo.inspectableProperties() {
        name = "childSemantics"
        properties["properties"] = this@ChildSemanticsElement.properties
    }
}
