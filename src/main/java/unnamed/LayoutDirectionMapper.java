/*
 * Maps an integer back to a LayoutDirection2 constant by comparing it with each constant's own
 * value.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LayoutDirectionMapper {

    /**
     * The marker argument is ignored, and the object holds no state.
     */
    public LayoutDirectionMapper(DefaultConstructorMarker defaultConstructorMarker) {
    }

    /**
     * Checks LEFT_TO_RIGHT, RIGHT_TO_LEFT, LOCALE, TOP_TO_BOTTOM and BOTTOM_TO_TOP in that order
     * and returns the first whose value equals index.
     */
    public final LayoutDirection2 getLayoutDirectionFromValue$window_release(int index) {
        LayoutDirection2 layoutDirection = LayoutDirection2.LEFT_TO_RIGHT;

        if (index == layoutDirection.getValue$window_release()) {
            return layoutDirection;
        }

        layoutDirection = LayoutDirection2.RIGHT_TO_LEFT;
        if (index == layoutDirection.getValue$window_release()) {
            return layoutDirection;
        }

        layoutDirection = LayoutDirection2.LOCALE;
        if (index == layoutDirection.getValue$window_release()) {
            return layoutDirection;
        }

        layoutDirection = LayoutDirection2.TOP_TO_BOTTOM;
        if (index == layoutDirection.getValue$window_release()) {
            return layoutDirection;
        }

        layoutDirection = LayoutDirection2.BOTTOM_TO_TOP;
        if (index == layoutDirection.getValue$window_release()) {
            return layoutDirection;
        }

        // When nothing matched, a message built from index and the text goes to Logger3.fail, and
        // null is returned if that call returns.
        Logger3.fail(HashUtils.concatIntString(index, "Undefined value:"));
        return null;
    }
}
