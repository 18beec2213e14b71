/*
 * Runs one lookahead layout step for a LookaheadPassDelegate as a no-argument function, and the
 * action number fixed at construction picks the step. Action 0 resets each child's place order and
 * lets the lookahead measure result place the children. It then marks as not placed any child that
 * had an order before and got none in this pass. Action 1 measures the outer lookahead delegate.
 * Any other action places it in the scope of the wrapping coordinator or, failing that, the owner.
 * Every branch returns Unit.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LookaheadPassDelegate

/**
 * Callbacks of a [LookaheadPassDelegate]: action 0 lays out the children,
 * action 1 measures the lookahead delegate, any other action places it.
 */
class LookaheadPlacementLambda(
    private val delegate: LookaheadPassDelegate,
    private val action: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (action) {
        0 -> {
            val layoutDelegate = delegate.e0
            // Numbering of child placements starts again at zero for this pass.
            layoutDelegate.nextChildLookaheadPlaceOrder = 0
            val children = layoutDelegate.layoutNode._children
            val content = children.content
            val size = children.size
            for (i in 0 until size) {
                val child = (content[i] as LayoutNode).layoutDelegate.lookaheadPassDelegate!!
                // Remember the previous place order and mark the child as not placed yet
                child.g0 = child.placeOrder
                // The check after placeChildren treats a child still holding Int.MAX_VALUE as not
                // placed in this pass.
                child.placeOrder = Int.MAX_VALUE
                // A child used InLayoutBlock in an earlier layout is reset to NotUsed before the
                // parent lays out again.
                if (child.i0 == LayoutNode.UsageByParent.InLayoutBlock) {
                    child.i0 = LayoutNode.UsageByParent.NotUsed
                }
            }
            // Usage is cleared here and copied into previousUsedDuringParentLayout after
            // placement, so that field ends up holding what this pass used.
            delegate.forEachChildAlignmentLinesOwner { it.alignmentLines.usedDuringParentLayout = false }
            val lookaheadDelegate = delegate.innerCoordinator.lookaheadDelegate
            if (lookaheadDelegate != null) {
                // Created only when needed, this set holds the children that were already placing
                // for alignment so their flag can be restored afterwards.
                var placingForAlignment: NodeSet<LayoutNode>? = null
                val nodes = layoutDelegate.layoutNode.children
                for (i in 0 until nodes.size) {
                    val node = nodes[i]
                    val childLookahead = node.outerCoordinator.lookaheadDelegate
                    if (childLookahead != null) {
                        if (childLookahead.isPlacingForAlignment) {
                            val set = placingForAlignment ?: NodeSet<LayoutNode>()
                            placingForAlignment = set
                            set.add(node)
                        }
                        // While placeChildren runs, each child takes on the parent's
                        // placing-for-alignment flag.
                        childLookahead.isPlacingForAlignment = lookaheadDelegate.isPlacingForAlignment
                    }
                }
                lookaheadDelegate.measureResult.placeChildren()
                // Restore the alignment placing flag of each child
                val placedNodes = layoutDelegate.layoutNode.children
                for (i in 0 until placedNodes.size) {
                    val node = placedNodes[i]
                    val set = placingForAlignment
                    val wasPlacing = set != null && set.contains(node)
                    node.outerCoordinator.lookaheadDelegate?.isPlacingForAlignment = wasPlacing
                }
                val placedChildren = layoutDelegate.layoutNode._children
                val placedContent = placedChildren.content
                val placedSize = placedChildren.size
                for (i in 0 until placedSize) {
                    val child = (placedContent[i] as LayoutNode).layoutDelegate.lookaheadPassDelegate!!
                    // Only a child that had an order before and still holds Int.MAX_VALUE is
                    // marked, with its subtree. For example, a previous order of 3 with MAX now is
                    // marked, but MAX before and MAX now is left alone.
                    if (child.g0 != child.placeOrder && child.placeOrder == Int.MAX_VALUE) {
                        child.markNodeAndSubtreeAsNotPlaced(true)
                    }
                }
                delegate.forEachChildAlignmentLinesOwner {
                    it.alignmentLines.previousUsedDuringParentLayout = it.alignmentLines.usedDuringParentLayout
                }
            } else {
                // Laying out the children needs the inner coordinator's lookahead delegate, so
                // without one this branch throws.
                throwIllegalStateException("Expected lookahead delegate")
            }
            Unit
        }
        1 -> {
            // The !! throws if the outer coordinator has no lookahead delegate.
            val lookaheadDelegate = delegate.e0.outerCoordinator.lookaheadDelegate!!
            lookaheadDelegate.measure(delegate.y0)
            Unit
        }
        else -> {
            val layoutDelegate = delegate.e0
            // A nested lookahead node that is still attached places with the lookahead scope of
            // its wrapping coordinator. The outermost lookahead root, or a detached node, uses the
            // wrapping coordinator's own scope. If neither exists, the owner's scope is used.
            val placementScope = if (!layoutDelegate.layoutNode.isOutMostLookaheadRoot() &&
                !layoutDelegate.detachedFromParentLookaheadPlacement
            ) {
                layoutDelegate.outerCoordinator.wrappedBy?.lookaheadDelegate?.placementScope
            } else {
                layoutDelegate.outerCoordinator.wrappedBy?.placementScope
            } ?: layoutDelegate.layoutNode.requireOwner().placementScope
            val lookaheadDelegate = layoutDelegate.outerCoordinator.lookaheadDelegate!!
            with(placementScope) { lookaheadDelegate.place(delegate.n0) }
            Unit
        }
    }
}
