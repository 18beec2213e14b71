/*
 * A marker interface that extends ScopedMarker and adds no members of its own.
 */
package unnamed;

public interface TypedMarker extends ScopedMarker {
}
