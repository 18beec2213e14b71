/*
 * Holds one shared instance that has no state or behaviour of its own.
 */
package unnamed;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
}
