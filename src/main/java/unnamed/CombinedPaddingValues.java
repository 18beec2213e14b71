/*
 * Presents two padding sources as one by adding them edge by edge. Each of the four methods asks
 * both sources for the same edge and returns the sum through gx4.constructor_impl. Left and right
 * pass the same layout direction to both sources.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class CombinedPaddingValues implements zpc {
    public final zpc first;
    public final zpc second;

    public CombinedPaddingValues(zpc paddingValues, zpc paddingValues2) {
        this.first = paddingValues;
        this.second = paddingValues2;
    }

    @Override
    public float calculateBottomPadding_D9Ej5fM() {
        float f = this.first.calculateBottomPadding_D9Ej5fM();
        return gx4.constructor_impl(f + this.second.calculateBottomPadding_D9Ej5fM());
    }

    @Override
    public float calculateLeftPadding_u2uoSUM(LayoutDirection layoutDirection) {
        // Example: a left padding of 16 from first and 8 from second gives 24.
        float f = this.first.calculateLeftPadding_u2uoSUM(layoutDirection);
        return gx4.constructor_impl(f + this.second.calculateLeftPadding_u2uoSUM(layoutDirection));
    }

    @Override
    public float calculateRightPadding_u2uoSUM(LayoutDirection layoutDirection) {
        float f = this.first.calculateRightPadding_u2uoSUM(layoutDirection);
        return gx4.constructor_impl(f + this.second.calculateRightPadding_u2uoSUM(layoutDirection));
    }

    @Override
    public float calculateTopPadding_D9Ej5fM() {
        float f = this.first.calculateTopPadding_D9Ej5fM();
        return gx4.constructor_impl(f + this.second.calculateTopPadding_D9Ej5fM());
    }
}
