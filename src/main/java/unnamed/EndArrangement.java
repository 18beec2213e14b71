/*
 * Computes child offsets for end alignment, writing them into outPositions through a
 * PlacementHelper routine chosen by layout direction.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

import androidx.compose.ui.unit.LayoutDirection;

public final class EndArrangement implements Arrangement2 {

    @Override
    public void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        // Ltr places children against the far edge, which needs totalSize; any other direction
        // uses the left/top routine with its flag true and no totalSize.
        if (layoutDirection == LayoutDirection.Ltr) {
            PlacementHelper.INSTANCE.placeRightOrBottom$foundation_layout(
                totalSize,
                sizes,
                outPositions,
                false);
            return;
        }
        PlacementHelper.INSTANCE.placeLeftOrTop$foundation_layout(
            sizes,
            outPositions,
            true);
    }

    @Override
    public String toString() {
        return "Arrangement#End";
    }
}
