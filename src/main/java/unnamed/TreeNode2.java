/*
 * Declares a named tree node whose contents are set from two lists of nodes.
 */
package unnamed;

import java.util.List;

public interface TreeNode2 {
    String getName();

    void setContents(List<TreeNode2> paramList1, List<TreeNode2> paramList2);
}
