/*
 * Density scope that also reports the layout direction and whether the current pass is a
 * lookahead; lookahead is false unless an implementation overrides it.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

import androidx.compose.ui.unit.LayoutDirection;

public interface LayoutDensityScope extends Density {
    @Override
    float getDensity();

    @Override
    float getFontScale();

    LayoutDirection getLayoutDirection();

    default boolean isLookingAhead() {
        return false;
    }
}
