package unnamed;

/**
 * Empty final class with no members; it serves only as a type.
 */
public final class EmptyMarker2 {
}
