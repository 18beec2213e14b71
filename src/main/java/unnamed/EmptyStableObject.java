/*
 * Stateless ComposeModifier shared as one INSTANCE, with $stable set to 0.
 */
package unnamed;

public final class EmptyStableObject implements ComposeModifier {
    public static final int $stable = 0;
    public static final EmptyStableObject INSTANCE = new EmptyStableObject();
}
