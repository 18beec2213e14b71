/*
 * An immutable pair of background and content ColorProvider values with value-based equality, so
 * two instances holding equal providers are equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ContentColors {

    public static final int $stable = 0;

    public final ColorProvider backgroundColor;

    public final ColorProvider contentColor;

    public ContentColors(ColorProvider backgroundColor, ColorProvider contentColor) {

        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Exact runtime classes are compared, not instanceof. A null other gives a null class, so
        // equals returns false.
        Class thisClass = ContentColors.class;
        Class otherClass = other != null ? other.getClass() : null;
        if (!Intrinsics.areEqual(thisClass, otherClass)) {
            return false;
        }
        ContentColors otherContentColors = (ContentColors) other;
        if (!Intrinsics.areEqual(this.backgroundColor, otherContentColors.backgroundColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentColor, otherContentColors.contentColor)) {
            return false;
        }
        return true;
    }

    public final ColorProvider getBackgroundColor() {
        return this.backgroundColor;
    }

    public final ColorProvider getContentColor() {
        return this.contentColor;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination. For example, a background hash of 2 and a
        // content hash of 5 give 5 + 2*31 = 67. Both fields must be non-null here, but equals
        // accepts null fields through areEqual.
        return this.contentColor.hashCode() + (this.backgroundColor.hashCode() * 31);
    }
}
