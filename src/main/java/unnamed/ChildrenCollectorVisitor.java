/*
 * Adds each node that reaches beforeChildren to the inherited nodes list and returns true; the
 * constructor hands its list to the superclass.
 */
package unnamed;

import java.util.LinkedList;

public final class ChildrenCollectorVisitor extends NodeVisitor<TreeNode> {
    @Override
    public boolean beforeChildren(TreeNode treeNode) {
        nodes.add(treeNode);
        return true;
    }

    public ChildrenCollectorVisitor(LinkedList<TreeNode> linkedList) {
        super(linkedList);
    }
}
