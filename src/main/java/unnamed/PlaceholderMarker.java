/*
 * Implements MarkerScope with no members and no state.
 */
package unnamed;

public final class PlaceholderMarker implements MarkerScope {
}
