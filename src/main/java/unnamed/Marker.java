/*
 * Marker interface that adds no members to EmptyMarker4.
 */
package unnamed;

public interface Marker extends EmptyMarker4 {
}
