/*
 * Marker interface extending EmptyMarker4 that declares no methods of its own.
 */
package unnamed;

public interface FeatureListener extends EmptyMarker4 {
}
