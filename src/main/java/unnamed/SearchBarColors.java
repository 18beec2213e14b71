/*
 * Immutable color set for a search bar: container and divider colors as packed long values plus an
 * input field style object, with value equality over all three fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.SearchBarKt;

public final class SearchBarColors {
    public static final int $stable = 0;
    public final long containerColor;
    public final long dividerColor;
    public final TextStyleHolder inputFieldColors;

    public SearchBarColors(long containerColor, long dividerColor, TextStyleHolder inputFieldColors, DefaultConstructorMarker defaultConstructorMarker) {
        this.containerColor = containerColor;
        this.dividerColor = dividerColor;
        this.inputFieldColors = inputFieldColors;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchBarColors)) {
            return false;
        }
        SearchBarColors searchBarColors = (SearchBarColors) obj;
        // Colors are compared through BoxedValue.equals_impl0 on their long form, while
        // inputFieldColors uses Intrinsics.areEqual, which tolerates nulls on either side.
        if (!BoxedValue.equals_impl0(this.containerColor, searchBarColors.containerColor)) {
            return false;
        }
        return BoxedValue.equals_impl0(this.dividerColor, searchBarColors.dividerColor) && Intrinsics.areEqual(this.inputFieldColors, searchBarColors.inputFieldColors);
    }

    public final long getContainerColor_0d7_KjU() {
        return this.containerColor;
    }

    public final long getDividerColor_0d7_KjU() {
        return this.dividerColor;
    }

    public final TextStyleHolder getInputFieldColors() {
        return this.inputFieldColors;
    }

    @Override
    public int hashCode() {
        // Folds the same three fields that equals checks, so equal instances hash equally; it
        // calls inputFieldColors.hashCode directly, so that field must be non-null here.
        return this.inputFieldColors.hashCode() + StringFormat.combineHash(this.dividerColor, BoxedValue.hashCode_impl(this.containerColor) * 31, 31);
    }

    @Deprecation(message = "Use overload that takes `inputFieldColors", replaceWith = @Replacement(expression = "SearchBarColors(containerColor, dividerColor, inputFieldColors)", imports = {}))
    public SearchBarColors(long containerColor, long dividerColor, DefaultConstructorMarker defaultConstructorMarker) {
        // Older two-color constructor; it delegates with SearchBarKt.a as inputFieldColors and a
        // null marker, so the three-argument form decides the stored values.
        this(containerColor, dividerColor, SearchBarKt.a, null);
    }
}
