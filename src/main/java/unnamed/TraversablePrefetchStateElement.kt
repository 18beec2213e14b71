/*
 * Modifier element that creates a TraversablePrefetchNode for prefetchState, sets a new state on
 * an existing node during update and reports it to the inspector; as a data class, its equality
 * follows prefetchState.
 */
package unnamed

internal data class TraversablePrefetchStateElement(val prefetchState: PrefetchState) :
    NodeElement<TraversablePrefetchNode>() {
    override fun create(): TraversablePrefetchNode {
        return TraversablePrefetchNode(prefetchState)
    }

    override fun update(node: TraversablePrefetchNode) {
        node.setPrefetchState(prefetchState)
    }

    override fun InspectorRecord.inspectableProperties() {
        name = "traversablePrefetchState"
        value = prefetchState
    }

    override fun toString(): String =
        "TraversablePrefetchStateModifierElement(prefetchState=$prefetchState)"
}
