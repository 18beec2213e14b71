/*
 * Holds a single static resource identifier for a layout.
 */
package unnamed;

public abstract class LayoutIds4 {
    public static int layout = 2131364147;
}
