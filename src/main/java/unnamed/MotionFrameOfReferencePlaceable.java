package unnamed;

/**
 * The interface is used to mark a placeable participating in a motion frame of reference
 * computation.
 */
public interface MotionFrameOfReferencePlaceable {
    /**
     * Indicates whether the placeable will be within a motion frame of reference
     * coordinate space.
     */
    boolean isPlacedUnderMotionFrameOfReference();

    /**
     * Setter paired with the query above; callers flip it when placement moves into or out of the
     * motion frame.
     */
    void updatePlacedUnderMotionFrameOfReference(boolean isPlaced);
}
