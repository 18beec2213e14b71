/*
 * Subtype of InteractionEvent that declares no members of its own, so it only narrows the type.
 */
package unnamed;

public interface ActionMarker extends InteractionEvent {
}
