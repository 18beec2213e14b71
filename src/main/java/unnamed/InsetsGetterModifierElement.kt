/*
 * Modifier element that creates an InsetsGetterModifierNode holding the insets getter and, on
 * update, passes the current getter to the existing node; inspectorInfo feeds only inspection.
 */
package unnamed

internal class InsetsGetterModifierElement(
    val inspectorInfo: InspectorRecord.() -> Unit,
    val insetsGetter: Function1<Any?, Unit>,
) : NodeElement<InsetsGetterModifierNode>() {
    override fun create() = InsetsGetterModifierNode(insetsGetter)

    override fun update(node: InsetsGetterModifierNode) {
        node.update(insetsGetter)
    }

    override fun equals(other: Any?): Boolean {
        // Only insetsGetter is compared, by reference
        if (this === other) return true
        if (other !is InsetsGetterModifierElement) return false
        if (insetsGetter !== other.insetsGetter) {
            return false
        }
        return true
    }

    /**
     * Hashes only insetsGetter, consistent with equals.
     */
    override fun hashCode(): Int {
        return insetsGetter.hashCode()
    }

    override fun InspectorRecord.inspectableProperties() {
        inspectorInfo.invoke(this)
    }
}
