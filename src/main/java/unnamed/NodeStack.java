package unnamed;

/**
 * Stack for in-order traversal; parent links serve as the next-down pointers, so no extra storage
 * is used.
 */
public final class NodeStack {
    public TreeNode head;

    public final TreeNode next() {
        TreeNode result = this.head;
        if (result == null) {
            return null;
        }

        // Pop the top node, then push the left spine of its right subtree
        TreeNode top = result.parent;
        result.parent = null;
        TreeNode child = result.right;
        TreeNode previous;

        // Walks the left spine, linking each node to the one below; ends with the deepest left
        // node on top.
        while (true) {
            previous = top;
            top = child;
            if (top == null) {
                break;
            }
            top.parent = previous;
            child = top.left;
        }
        this.head = previous;
        return result;
    }
}
