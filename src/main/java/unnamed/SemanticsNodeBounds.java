/*
 * Immutable pairing of a semantics tree node with an IntRect of bounds, exposed through getters.
 * Both references are stored exactly as given, without null checks.
 */
package unnamed;

import androidx.compose.ui.unit.IntRect;

public final class SemanticsNodeBounds {
    public static final int $stable = 8;
    public final SemanticsTreeNode semanticsNode;
    public final IntRect adjustedBounds;

    public SemanticsNodeBounds(SemanticsTreeNode semanticsNode, IntRect layoutCoordinatesPair) {
        this.semanticsNode = semanticsNode;
        this.adjustedBounds = layoutCoordinatesPair;
    }

    public final IntRect getAdjustedBounds() {
        return this.adjustedBounds;
    }

    public final SemanticsTreeNode getSemanticsNode() {
        return this.semanticsNode;
    }
}
