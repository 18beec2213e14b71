/*
 * Holds one shared Content instance, created when the class initializes.
 */
package unnamed;

public abstract class EmptyHolder3 {
    public static final Content EMPTY = new Content();
}
