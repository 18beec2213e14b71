/*
 * Converts Compose padding values into a pixel ResolvedPadding for a given density and layout
 * direction. Start and end are first resolved for the direction, then all four sides go through
 * the density's pixel conversion in start, top, end, bottom order.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.layout.PaddingKt;

public abstract class PaddingResolver {
    public static final ResolvedPadding resolve(PaddingValues2 paddingValues, Density density2, LayoutDirection layoutDirection) {
        paddingValues.getClass();
        density2.getClass();
        layoutDirection.getClass();
        return new ResolvedPadding(density2.toPx_0680j_4(PaddingKt.calculateStartPadding(paddingValues, layoutDirection)), density2.toPx_0680j_4(paddingValues.calculateTopPadding_D9Ej5fM()), density2.toPx_0680j_4(PaddingKt.calculateEndPadding(paddingValues, layoutDirection)), density2.toPx_0680j_4(paddingValues.calculateBottomPadding_D9Ej5fM()));
    }
}
