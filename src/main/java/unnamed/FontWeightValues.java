/*
 * Exposes the bold, medium and normal FontWeight values as plain ints through instance getters;
 * the constructor takes only a Kotlin default-constructor marker.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FontWeightValues {
    public FontWeightValues(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public final int getBold_WjrlUT0() {
        return FontWeight.BOLD;
    }

    public final int getMedium_WjrlUT0() {
        return FontWeight.MEDIUM;
    }

    public final int getNormal_WjrlUT0() {
        return FontWeight.NORMAL;
    }
}
