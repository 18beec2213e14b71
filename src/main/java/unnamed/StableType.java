/*
 * Subtype of InteractionEvent that adds no members.
 */
package unnamed;

public interface StableType extends InteractionEvent {
}
