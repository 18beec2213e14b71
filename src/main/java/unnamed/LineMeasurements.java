package unnamed;

/**
 * Provides measurements of lines.
 */
public interface LineMeasurements {
    /**
     * @return Number of items for a particular line
     */
    int getLineItemCount();

    /**
     * @return Index of the current line
     */
    int getLineIndex();

    /**
     * @param i Index of an item within the line
     * @return Length of the item at the main axis
     */
    int getMainAxisSize(int i);
}
