package unnamed;

/**
 * Marker type with no members beyond a $stable constant set to 0.
 */
public final class StableMarker2 implements Marker {
    public static final int $stable = 0;
}
