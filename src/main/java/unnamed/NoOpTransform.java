/*
 * Stateless TransitionPolicy singleton that adds no members of its own.
 */
package unnamed;

public final class NoOpTransform implements TransitionPolicy {
    public static final int $stable = 0;
    public static final NoOpTransform INSTANCE = new NoOpTransform();
}
