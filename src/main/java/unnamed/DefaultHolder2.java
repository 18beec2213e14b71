/*
 * Exposes one shared EmptyHolderValue as DEFAULT.
 */
package unnamed;

public abstract class DefaultHolder2 {
    public static final EmptyHolderValue DEFAULT = new EmptyHolderValue();
}
