/*
 * Returns the bottom, center, proportional and top alignment values as floats, each read unchanged
 * from AlignmentConstants.
 */
package unnamed;

public final class AlignmentValues {
    /**
     * The marker argument is ignored, and instances hold no state.
     */
    public AlignmentValues(ConstructorMarker marker) {}

    public final float getBottom_PIaL0Z0() {
        return AlignmentConstants.BOTTOM;
    }

    public final float getCenter_PIaL0Z0() {
        return AlignmentConstants.CENTER;
    }

    public final float getProportional_PIaL0Z0() {
        return AlignmentConstants.PROPORTIONAL;
    }

    public final float getTop_PIaL0Z0() {
        return AlignmentConstants.TOP;
    }
}
