/*
 * Marker interface extending BaseTypeMarker with no members of its own.
 */
package unnamed;

public interface TypeMarker extends BaseTypeMarker {
}
