/*
 * Arranges items along one axis with the free space spread between them, handing the placement
 * math to PlacementHelper and reporting zero fixed spacing.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Dp;

public final class SpaceBetweenArrangement implements HorizontalOrVerticalArrangement {

    /**
     * Zero dp, returned by getSpacing; neither arrange overload reads it.
     */
    public final float spacing = Dp.constructor_impl(0.0F);

    @Override
    public String toString() {
        return "Arrangement#SpaceBetween";
    }

    @Override
    public void arrange(Density density, int totalSize, int[] size, LayoutDirection layoutDirection, int[] outPosition) {
        // Only right-to-left layouts pass true as the last flag; left-to-right passes false.
        if (layoutDirection == LayoutDirection.Ltr) {
            PlacementHelper.INSTANCE.placeSpaceBetween$foundation_layout(totalSize, size, outPosition, false);
        } else {
            PlacementHelper.INSTANCE.placeSpaceBetween$foundation_layout(totalSize, size, outPosition, true);
        }
    }

    @Override
    public void arrange(Density density, int totalSize, int[] size, int[] outPosition) {
        // This overload has no direction and always passes false, the same as the left-to-right
        // case.
        PlacementHelper.INSTANCE.placeSpaceBetween$foundation_layout(totalSize, size, outPosition, false);
    }

    @Override
    public float getSpacing_D9Ej5fM() {
        return spacing;
    }
}
