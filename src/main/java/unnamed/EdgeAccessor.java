/*
 * Exposes the six DpadDirection constants as instance getters, each returning the matching int
 * unchanged; the constructor ignores its marker argument and keeps no state.
 */
package unnamed;

public final class EdgeAccessor {

    public EdgeAccessor(ConstructorMarker marker) {}

    public final int getDown_DKzdypw() {
        return DpadDirection.DOWN;
    }

    public final int getEnd_DKzdypw() {
        return DpadDirection.END;
    }

    public final int getLeft_DKzdypw() {
        return DpadDirection.LEFT;
    }

    public final int getRight_DKzdypw() {
        return DpadDirection.RIGHT;
    }

    public final int getStart_DKzdypw() {
        return DpadDirection.START;
    }

    public final int getUp_DKzdypw() {
        return DpadDirection.UP;
    }
}
