/*
 * Finds the nearest ancestor modifier node that is a BringIntoViewTarget and asks it to bring this
 * node into view. The search climbs layout nodes from this one to the root. Within each layout
 * node it walks the modifier chain from the tail toward the head, and it opens delegating nodes to
 * look at their delegates. Only nodes whose kind set matches kindMask are examined. When a target
 * is found, it receives this node's layout coordinates together with a lambda built from
 * alignToBottomRight and those coordinates.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.NodeKind

/**
 * Asks the nearest [BringIntoViewTarget] ancestor of this node to bring it into view. Does
 * nothing if this node is not attached or has no such ancestor.
 */
suspend fun DelegatableNode.bringIntoView(
    alignToBottomRight: (() -> Any?)? = null,
) {
    // An unattached node has no layout tree to climb, so the call returns without doing anything.
    if (!node.isAttached) return

    val kindMask = NodeKind(524288).mask
    if (!node.isAttached) {
        throwIllegalStateException("visitAncestors called on an unattached node")
    }
    // Walk up the modifier chains of the ancestor layout nodes, including delegated nodes.
    var ancestor: Modifier.Node? = node.parent
    // The search starts at this node's own layout node, and ancestor starts at this node's parent
    // within that chain.
    var layoutNode: LayoutNode? = requireLayoutNode()
    var found: Modifier.Node? = null
    outer@ while (true) {
        // found is cleared at the start of each round, so breaking out when no layout node is left
        // makes the result null.
        found = null
        if (layoutNode == null) {
            break
        }
        // The aggregate kind set lets the search skip every node of a layout node whose chain
        // holds no node of the wanted kind.
        if ((LayoutNodeKinds.aggregateKindSet(layoutNode) and kindMask) != 0) {
            while (ancestor != null) {
                if ((ancestor.kindSet and kindMask) != 0) {
                    found = ancestor
                    // The stack holds delegates still to visit when a delegating node has more
                    // than one matching delegate.
                    var stack: MutableVector<Modifier.Node?>? = null
                    while (found != null) {
                        if (found is BringIntoViewTarget) {
                            break@outer
                        }
                        if ((found.kindSet and kindMask) != 0 && found is DelegatingNode) {
                            var delegate = found.delegate
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and kindMask) != 0) {
                                    // With only one matching delegate, the search follows it
                                    // directly and never allocates the stack.
                                    if (++count == 1) {
                                        found = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                                        }
                                        if (found != null) {
                                            stack.add(found)
                                            found = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (count == 1) {
                                // Loops back to test the single delegate as a possible target and
                                // to open it if it also delegates.
                                continue
                            }
                        }
                        // Takes the next pending node from the stack. When nothing is pending,
                        // found is null and the walk moves on to ancestor.parent.
                        found = stack.pop()
                    }
                }
                ancestor = ancestor.parent
            }
        }
        layoutNode = layoutNode.parent
        if (layoutNode != null) {
            val chain = layoutNode.nodes
            if (chain != null) {
                // In the parent layout node, the search restarts at the tail of its chain and
                // moves toward the head through parent links.
                ancestor = chain.tail
                continue
            }
        }
        // With no parent layout node, ancestor is cleared, and the next round sees a null
        // layoutNode and stops.
        ancestor = null
    }

    // If no target was found anywhere up to the root, the call returns quietly.
    val bringIntoViewNode = found as BringIntoViewTarget? ?: return

    val childCoordinates = requireLayoutCoordinates()
    bringIntoViewNode.bringIntoView(
        childCoordinates,
        CapturedLambda(14, alignToBottomRight, childCoordinates)
    )
}
