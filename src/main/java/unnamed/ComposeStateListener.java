/*
 * Marker interface: adds no members to ComposeModifier, only a narrower type.
 */
package unnamed;

public interface ComposeStateListener extends ComposeModifier {
}
