/*
 * Holds a single integer resource id as a mutable static field.
 */
package unnamed;

public abstract class ResourceIds3 {
    public static int invalid_list_item = 2131559288;
}
