/*
 * Stateless singleton coordinate space. Any two instances are equal, and hashCode returns one
 * fixed constant, so every instance hashes alike, as equals requires.
 */
package unnamed;

public final class ContentCoordinateSpace implements CoordinateSpace {
    public static final int $stable = 0;
    public static final ContentCoordinateSpace INSTANCE = new ContentCoordinateSpace();

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ContentCoordinateSpace;
    }

    @Override
    public int hashCode() {
        return -2120869181;
    }

    @Override
    public String toString() {
        return "ContentCoordinateSpace";
    }
}
