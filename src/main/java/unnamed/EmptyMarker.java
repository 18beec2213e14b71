/*
 * Final class with no declared fields or methods beyond its implicit constructor.
 */
package unnamed;

public final class EmptyMarker {
}
