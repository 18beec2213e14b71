/*
 * Builds oqf values for a layout node, either from a given lqf or by searching the layout node's
 * node chain for the first lqf. The search walks the chain from its head through child links.
 * Inside an nh4 it follows the delegate links and keeps a stack when several delegates match. The
 * result takes the layout node's semanticsConfiguration, or a new bqf when that is null.
 * Extensions derive fake ids by adding fixed offsets to an oqf's id, read its role, and find the
 * nearest matching ancestor.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode

internal fun SemanticsNode(
    outerSemanticsNode: lqf,
    mergingEnabled: Boolean,
    layoutNode: LayoutNode = outerSemanticsNode.requireLayoutNode()
): oqf {
    return oqf(
        outerSemanticsNode.node,
        mergingEnabled,
        layoutNode,
        layoutNode.semanticsConfiguration ?: bqf()
    )
}

internal fun SemanticsNode(
    layoutNode: LayoutNode,
    mergingEnabled: Boolean
): oqf {
    val nodeChain = layoutNode.nodes
    val semanticsKind = trb.constructor_impl(8)
    var outerSemanticsNode: lqf? = null
    // Finds the first semantics node in the chain, descending into delegating nodes
    if ((nodeChain.aggregateChildKindSet and semanticsKind) != 0) {
        var chainNode: c1b? = nodeChain.head
        search@ while (chainNode != null) {
            if ((chainNode.kindSet and semanticsKind) != 0) {
                var current: c1b? = chainNode
                var stack: fcb<c1b>? = null
                while (current != null) {
                    if (current is lqf) {
                        outerSemanticsNode = current
                        break@search
                    }
                    // When exactly one delegate matches, it becomes current and the loop goes on
                    // with it. With two or more, the first match and every later match are pushed
                    // and then popped, last first.
                    if ((current.kindSet and semanticsKind) != 0 && current is nh4) {
                        var delegate: c1b? = current.delegate
                        var matchCount = 0
                        while (delegate != null) {
                            if ((delegate.kindSet and semanticsKind) != 0) {
                                matchCount++
                                if (matchCount == 1) {
                                    current = delegate
                                } else {
                                    if (stack == null) {
                                        stack = fcb(arrayOfNulls<c1b>(16), 0)
                                    }
                                    if (current != null) {
                                        stack.add(current)
                                        current = null
                                    }
                                    stack.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        if (matchCount == 1) {
                            continue
                        }
                    }
                    current = stack.pop()
                }
            }
            // The walk stops once this node's aggregateChildKindSet lacks the semanticsKind bits.
            if ((chainNode.aggregateChildKindSet and semanticsKind) == 0) {
                break
            }
            chainNode = chainNode.child
        }
    }

    // outerSemanticsNode stays null when nothing matched, and then the !! throws.
    return oqf(
        outerSemanticsNode!!.node,
        mergingEnabled,
        layoutNode,
        layoutNode.semanticsConfiguration ?: bqf()
    )
}

/**
 * For example, an id of 5 gives 2_000_000_005 here and 1_000_000_005 from roleFakeNodeId. Ids
 * above 147_483_647 wrap past Int's maximum here.
 */
internal fun oqf.contentDescriptionFakeNodeId(): Int = this.id + ContentDescriptionFakeNodeIdOffset

internal val oqf.role: gxe?
    get() = this.unmergedConfig.getOrNull(wqf.role)

internal fun oqf.roleFakeNodeId(): Int = this.id + RoleFakeNodeIdOffset

/**
 * The search starts from the parent, so this node itself is never tested, and it returns null once
 * the root is passed without a match.
 */
internal fun LayoutNode.findClosestParentNode(selector: (LayoutNode) -> Boolean): LayoutNode? {
    var currentParent = this.parent
    while (currentParent != null) {
        if (selector(currentParent)) {
            return currentParent
        }
        currentParent = currentParent.parent
    }
    return null
}

internal const val RoleFakeNodeIdOffset = 1_000_000_000
internal const val ContentDescriptionFakeNodeIdOffset = 2_000_000_000
