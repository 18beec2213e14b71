/*
 * Exposes each VerticalAlignment constant through its own getter, which returns the constant's int
 * value. The constructor takes only the Kotlin default-constructor marker and keeps no state.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TextAlignmentAccessor {

    public TextAlignmentAccessor(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public final int getAboveBaseline_J6kI3mc() {
        return VerticalAlignment.ABOVE_BASELINE;
    }

    public final int getBottom_J6kI3mc() {
        return VerticalAlignment.BOTTOM;
    }

    public final int getCenter_J6kI3mc() {
        return VerticalAlignment.CENTER;
    }

    public final int getTextBottom_J6kI3mc() {
        return VerticalAlignment.TEXT_BOTTOM;
    }

    public final int getTextCenter_J6kI3mc() {
        return VerticalAlignment.TEXT_CENTER;
    }

    public final int getTextTop_J6kI3mc() {
        return VerticalAlignment.TEXT_TOP;
    }

    public final int getTop_J6kI3mc() {
        return VerticalAlignment.TOP;
    }
}
