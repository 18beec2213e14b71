/*
 * Keeps the numeric resource id for dataBinding in one static field.
 */
package unnamed;

public abstract class DataBindingIds {
    public static int dataBinding = 2131362473;
}
