/*
 * Exposes six anchor int values, each read from the matching static field of AnchorValues at call
 * time, so callers see whatever those fields currently hold.
 */
package unnamed;

public final class ConstraintAnchors {
    public ConstraintAnchors(ConstructorMarker marker) {
    }

    public final int getAbove_lOKsHw4() {
        return AnchorValues.above;
    }

    public final int getBelow_lOKsHw4() {
        return AnchorValues.below;
    }

    public final int getEnd_lOKsHw4() {
        return AnchorValues.end;
    }

    public final int getLeft_lOKsHw4() {
        return AnchorValues.left;
    }

    public final int getRight_lOKsHw4() {
        return AnchorValues.right;
    }

    public final int getStart_lOKsHw4() {
        return AnchorValues.start;
    }
}
