/*
 * Arranges children flush with the right or bottom end of totalSize and writes each child's start
 * offset into outPositions. The shared placement helper does the offset math. The layoutDirection
 * argument is never read, so right-to-left layouts get the same positions.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

import androidx.compose.ui.unit.LayoutDirection;

public final class AbsoluteRightArrangement implements Arrangement2 {

    @Override
    public void arrange(Density receiver, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        PlacementHelper.INSTANCE.placeRightOrBottom$foundation_layout(totalSize, sizes, outPositions, false);
    }

    @Override
    public String toString() {
        return "AbsoluteArrangement#Right";
    }
}
