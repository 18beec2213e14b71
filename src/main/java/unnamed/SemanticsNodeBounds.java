package unnamed;

/**
 * Pairs a semantics node with its adjusted bounds.
 */
public final class SemanticsNodeBounds {
    public static final int $stable = 8;
    public final SemanticsTreeNode semanticsNode;
    public final LayoutCoordinatesPair adjustedBounds;

    public SemanticsNodeBounds(SemanticsTreeNode semanticsNode, LayoutCoordinatesPair layoutCoordinatesPair) {
        this.semanticsNode = semanticsNode;
        this.adjustedBounds = layoutCoordinatesPair;
    }

    public final LayoutCoordinatesPair getAdjustedBounds() {
        return this.adjustedBounds;
    }

    public final SemanticsTreeNode getSemanticsNode() {
        return this.semanticsNode;
    }
}
