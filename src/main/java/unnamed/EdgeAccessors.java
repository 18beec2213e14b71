/*
 * Exposes the six beyond-bounds direction values through instance getters, each returning the
 * matching BeyondBoundsDirection constant; the class holds no state.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EdgeAccessors {
    public final int getAbove_hoxUOeE() {
        return BeyondBoundsDirection.ABOVE;
    }

    public final int getAfter_hoxUOeE() {
        return BeyondBoundsDirection.AFTER;
    }

    public final int getBefore_hoxUOeE() {
        return BeyondBoundsDirection.BEFORE;
    }

    public final int getBelow_hoxUOeE() {
        return BeyondBoundsDirection.BELOW;
    }

    public final int getLeft_hoxUOeE() {
        return BeyondBoundsDirection.LEFT;
    }

    public final int getRight_hoxUOeE() {
        return BeyondBoundsDirection.RIGHT;
    }

    /**
     * The marker parameter carries no data, and construction does nothing.
     */
    public EdgeAccessors(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
