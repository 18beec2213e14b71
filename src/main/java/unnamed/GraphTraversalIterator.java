/*
 * Lazily yields graph nodes depth-first using two shared deques: iterators holds pending successor
 * iterators, and stack holds nodes whose successors are still being walked. Guava's
 * AbstractIterator calls computeNext once per element.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;

import com.google.common.collect.AbstractIterator;

public final class GraphTraversalIterator extends AbstractIterator {
    public final GraphTraversal graph;
    public final ArrayDeque iterators;
    public final ArrayDeque stack;

    public GraphTraversalIterator(GraphTraversal graph, ArrayDeque iterators, ArrayDeque stack) {
        this.graph = graph;
        this.iterators = iterators;
        this.stack = stack;
    }

    // Post-order: a node is returned once it has no unvisited successors, its ancestors afterwards.
    @Override
    public final Object computeNext() {
        GraphTraversal graph = this.graph;
        ArrayDeque iterators = this.iterators;
        ArrayDeque stack = this.stack;
        while (true) {
            // visitNext draws the next node through the iterator deque; null means none is left to
            // draw there.
            Object node = graph.visitNext(iterators);
            if (node == null) {
                break;
            }
            SuccessorFunction successorFunction = (SuccessorFunction) graph.successorFunction;
            Iterator<?> it = ((SuccessorGraph) successorFunction).successors(node).iterator();
            // A node without successors is returned at once and never pushed.
            if (!it.hasNext()) {
                return node;
            }
            // The iterator goes to the front so the newest node's children are walked first, and
            // the node waits on the stack until they are done.
            iterators.addFirst(it);
            stack.push(node);
        }
        // Once visitNext runs dry, the most recently pushed node is returned; an empty stack ends
        // iteration through endOfData.
        if (!stack.isEmpty()) {
            return stack.pop();
        }
        endOfData();
        return null;
    }
}
