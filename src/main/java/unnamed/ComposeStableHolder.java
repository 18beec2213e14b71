/*
 * Stateless InteractionEvent implementation whose Compose stability marker $stable is zero.
 */
package unnamed;

public final class ComposeStableHolder implements InteractionEvent {
    public static final int $stable = 0;
}
