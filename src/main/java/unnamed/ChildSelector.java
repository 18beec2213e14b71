/*
 * Maps logical left and right onto a node's children: direction 0 keeps them, while any other
 * value swaps them, so leftOf and rightOf always return opposite children.
 */
package unnamed;

public final class ChildSelector extends BinaryTreeNode {

    // 0 selects one orientation, any other value the mirrored one
    public final int direction;

    public ChildSelector(TreeNode3 jvmXLeft, TreeNode3 jvmXRight, int direction) {
        // The two nodes go into the inherited left and right fields; the selection below does not
        // read them.
        this.direction = direction;

        this.left = jvmXLeft;
        this.right = jvmXRight;
    }

    @Override
    public final TreeNode3 leftOf(TreeNode3 node) {
        switch (direction) {
            case 0:
                return node.leftChild;
            default:
                return node.rightChild;
        }
    }

    @Override
    public final TreeNode3 rightOf(TreeNode3 node) {
        switch (direction) {
            case 0:
                return node.rightChild;
            default:
                return node.leftChild;
        }
    }
}
