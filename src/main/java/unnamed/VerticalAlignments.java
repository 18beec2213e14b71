/*
 * Exposes the bottom, center-vertical and top alignment values from AlignmentConstants as int
 * getters; top is read through a synthetic accessor.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VerticalAlignments {
    public VerticalAlignments(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public final int getBottom_mnfRV0w() {
        return AlignmentConstants.BOTTOM;
    }

    public final int getCenterVertically_mnfRV0w() {
        return AlignmentConstants.CENTER_VERTICALLY;
    }

    public final int getTop_mnfRV0w() {
        return AlignmentConstants.access$getTop$cp();
    }
}
