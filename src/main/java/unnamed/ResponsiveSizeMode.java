/*
 * Value type holding a non-empty set of widget sizes, with equality and hash code defined only by
 * that set and a toString of the form SizeMode.Responsive(sizes=[...]).
 */
package unnamed;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class ResponsiveSizeMode implements SizeModeType, SizeModeMarker {

    public final Set<WidgetSize> sizes;

    public ResponsiveSizeMode(Set<WidgetSize> sizes) {
        this.sizes = sizes;
        // An empty set is rejected: after logging, throw null raises a NullPointerException, so no
        // instance is ever created without sizes.
        if (sizes.isEmpty()) {
            Logger5.h("The set of sizes cannot be empty");
            throw null;
        }
    }

    public final Set<WidgetSize> getSizes() {
        return sizes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ResponsiveSizeMode that = (ResponsiveSizeMode) o;
        return Intrinsics.areEqual(sizes, that.sizes);
    }

    @Override
    public int hashCode() {
        return sizes.hashCode();
    }

    @Override
    public String toString() {
        return "SizeMode.Responsive" + '(' + "sizes=" + sizes + ')';
    }
}
