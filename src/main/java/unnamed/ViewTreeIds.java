/*
 * Holds a resource id under the name view_tree_saved_state_registry_owner; the field is static but
 * not final.
 */
package unnamed;

public abstract class ViewTreeIds {
    public static int view_tree_saved_state_registry_owner = 2131365272;
}
