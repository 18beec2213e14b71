/*
 * Modifier node that carries a replaceable LazyLayoutPrefetchState and identifies itself to node
 * traversal by a fixed key. Nodes searching by that key can find it and read its prefetch state,
 * and setPrefetchState updates the node in place without creating a new one.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.Modifier;

public final class TraversablePrefetchNode extends Modifier.Node implements TraversableNode {
    public final String traverseKey;
    public LazyLayoutPrefetchState prefetchState;

    public TraversablePrefetchNode(LazyLayoutPrefetchState prefetchState) {
        this.prefetchState = prefetchState;
        // Every instance uses this same key, so a traversal by key matches all nodes of this type.
        this.traverseKey = "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }

    public final LazyLayoutPrefetchState getPrefetchState() {
        return this.prefetchState;
    }

    @Override
    public String getTraverseKey() {
        return this.traverseKey;
    }

    public final void setPrefetchState(LazyLayoutPrefetchState lazyLayoutPrefetchState) {
        this.prefetchState = lazyLayoutPrefetchState;
    }
}
