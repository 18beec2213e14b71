/*
 * Holds one shared EmptyPlaceholder, created when the class is loaded.
 */
package unnamed;

public abstract class EmptyPlaceholderHolder {
    public static final EmptyPlaceholder EMPTY = new EmptyPlaceholder();
}
