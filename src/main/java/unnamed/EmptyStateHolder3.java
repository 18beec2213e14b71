/*
 * Exposes a single shared EmptyState3 as EMPTY, built once when the class initialises.
 */
package unnamed;

public abstract class EmptyStateHolder3 {
    public static final EmptyState3 EMPTY = new EmptyState3();
}
