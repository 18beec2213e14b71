package unnamed;

/**
 * A region whose bounding box can be set, intersected with another region and
 * reduced by a rectangle.
 */
public interface MutableRegion {
    /**
     * @return the bounds of the region
     */
    LayoutCoordinatesPair getBounds();

    /**
     * Set the boundaries of the {@link MutableRegion}.
     * @param bounds The boundaries for this region.
     */
    void set(LayoutCoordinatesPair bounds);

    /**
     * Intersects this {@link MutableRegion} with the provided {@link MutableRegion}.
     */
    boolean intersect(MutableRegion region);

    /**
     * Removes the given rectangle from this {@link MutableRegion}.
     */
    boolean difference(LayoutCoordinatesPair rect);

    /**
     * Determines if the MutableRegion is empty.
     */
    boolean isEmpty();
}
