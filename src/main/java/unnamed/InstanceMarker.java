/*
 * Stateless Marker implementation shared through a single INSTANCE field.
 */
package unnamed;

public final class InstanceMarker implements Marker {
    public static final InstanceMarker INSTANCE = new InstanceMarker();
}
