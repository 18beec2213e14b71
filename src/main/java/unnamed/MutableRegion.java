package unnamed;

import androidx.compose.ui.unit.IntRect;

/**
 * A region whose bounding box can be set, intersected with another region and
 * reduced by a rectangle.
 */
public interface MutableRegion {
    /**
     * @return the bounds of the region
     */
    IntRect getBounds();

    /**
     * Set the boundaries of the {@link MutableRegion}.
     * @param bounds The boundaries for this region.
     */
    void set(IntRect bounds);

    /**
     * Intersects this {@link MutableRegion} with the provided {@link MutableRegion}.
     */
    boolean intersect(MutableRegion region);

    /**
     * Removes the given rectangle from this {@link MutableRegion}.
     */
    boolean difference(IntRect rect);

    /**
     * Determines if the MutableRegion is empty.
     */
    boolean isEmpty();
}
