package unnamed;

/**
 * Holds one static int resource id named for a view tree lifecycle owner.
 */
public abstract class ViewTreeLifecycleIds {
    public static int view_tree_lifecycle_owner = 2131365269;
}
