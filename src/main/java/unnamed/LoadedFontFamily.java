/*
 * Wraps a single already-loaded Typeface as a FontFamily, passing true and null to the superclass
 * constructor. Equality, hashing and toString depend only on that typeface, so two instances
 * holding equal typefaces compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LoadedFontFamily extends FontFamily {
    public static final int $stable = 0;
    public final Typeface typeface;

    public LoadedFontFamily(Typeface typeface) {
        super(true, null);
        this.typeface = typeface;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof LoadedFontFamily) && Intrinsics.areEqual(this.typeface, ((LoadedFontFamily) other).typeface);
    }

    public final Typeface getTypeface() {
        return this.typeface;
    }

    public int hashCode() {
        return this.typeface.hashCode();
    }

    @Override
    public String toString() {
        return "LoadedFontFamily(typeface=" + this.typeface + ')';
    }
}
