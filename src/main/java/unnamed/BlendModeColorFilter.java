/*
 * Color filter value that pairs a packed long color with an int blend mode and keeps the platform
 * ColorFilter it was built from in the superclass. Equality, hashing and toString use only the
 * color and the mode. Two instances holding different platform filters but the same pair therefore
 * compare equal.
 */
package unnamed;

import android.graphics.ColorFilter;

public final class BlendModeColorFilter extends ColorFilter2 {
    public static final int $stable = 0;
    public final int blendMode;
    public final long color;

    public BlendModeColorFilter(long color, int blendMode, ColorFilter colorFilter, ConstructorMarker constructorMarker) {
        super(colorFilter);
        this.color = color;
        this.blendMode = blendMode;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlendModeColorFilter)) {
            return false;
        }
        BlendModeColorFilter blendModeColorFilter = (BlendModeColorFilter) obj;
        return BoxedValue.equals_impl0(this.color, blendModeColorFilter.color) && BlendMode2.equals_impl0(this.blendMode, blendModeColorFilter.blendMode);
    }

    public final int getBlendMode_0nO6VwU() {
        return this.blendMode;
    }

    public final long getColor_0d7_KjU() {
        return this.color;
    }

    public int hashCode() {
        // The mode hash plus 31 times the color hash, consistent with equals, which compares only
        // these two fields.
        return BlendMode2.hashCode_impl(this.blendMode) + (BoxedValue.hashCode_impl(this.color) * 31);
    }

    public String toString() {
        return HashUtils.concatFiveStrings("BlendModeColorFilter(color=", BoxedValue.toString_impl(this.color), ", blendMode=", BlendMode2.toString_impl(this.blendMode), ")");
    }

    public BlendModeColorFilter(long color, int blendMode, ConstructorMarker constructorMarker) {
        // Builds the platform filter from the same color and mode, so the stored pair and the
        // wrapped filter agree.
        this(color, blendMode, ColorFilterActualsKt.actualTintColorFilter_xETnrds(color, blendMode), null);
    }
}
