/*
 * Interaction event type with no members other than a stability constant of zero.
 */
package unnamed;

public final class StableMarker implements InteractionEvent {
    public static final int $stable = 0;
}
