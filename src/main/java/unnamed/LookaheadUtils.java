/*
 * Walks up parent links from a Compose layout node to the outermost lookahead root and returns
 * that root's lookahead delegate.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import java.util.Objects;

public abstract class LookaheadUtils {
   // Climbs the lookahead roots, stepping over virtual ones, and returns the outermost root's lookahead delegate.
   public static final NodeCoordinatorDelegate getRootLookaheadDelegate(NodeCoordinatorDelegate delegate) {
      LayoutNode layoutNode = delegate.getLayoutNode();

      while(true) {
         LayoutNode parent = layoutNode.getParent$ui();
         boolean isVirtual;
         // The loop ends once there is no parent or the parent has no lookahead root; the current
         // node's outer coordinator then supplies the delegate.
         if ((parent != null ? parent.getLookaheadRoot$ui() : null) != null) {
            LayoutNode parentNode = layoutNode.getParent$ui();
            LayoutNode lookaheadRoot;
            if (parentNode != null) {
               lookaheadRoot = parentNode.getLookaheadRoot$ui();
            } else {
               lookaheadRoot = null;
            }

            Objects.requireNonNull(lookaheadRoot);
            isVirtual = lookaheadRoot.isVirtualLookaheadRoot$ui();
            // A virtual root is stepped over by moving up only one level to the parent, and the
            // search continues from there.
            if (isVirtual) {
               layoutNode = layoutNode.getParent$ui();
               Objects.requireNonNull(layoutNode);
               continue;
            }

            // For a real root, the walk jumps straight to the parent's lookahead root and skips
            // every node in between.
            layoutNode = layoutNode.getParent$ui();
            Objects.requireNonNull(layoutNode);
            layoutNode = layoutNode.getLookaheadRoot$ui();
            Objects.requireNonNull(layoutNode);
            continue;
         }

         NodeCoordinatorDelegate lookaheadDelegate = layoutNode.getOuterCoordinator$ui().getLookaheadDelegate();
         // Throws NullPointerException if the node reached has no lookahead delegate.
         Objects.requireNonNull(lookaheadDelegate);
         return lookaheadDelegate;
      }
   }
}
