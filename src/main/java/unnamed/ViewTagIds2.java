/*
 * Holds the resource id for view_tree_disjoint_parent as a non-final static int.
 */
package unnamed;

public abstract class ViewTagIds2 {
    public static int view_tree_disjoint_parent = 2131365268;
}
