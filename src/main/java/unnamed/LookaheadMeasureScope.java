/*
 * Interface that redeclares the density, font scale, layout direction and lookahead constraint and
 * size getters from its parent interfaces, so each resolves to a single abstract method.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface LookaheadMeasureScope extends DensityProvider, androidx.compose.ui.layout.v {
    @Override
    float getDensity();

    @Override
    float getFontScale();

    @Override
    LayoutDirection getLayoutDirection();

    @Override
    long getLookaheadConstraints_msEJaDk();

    @Override
    long getLookaheadSize_YbymL2g();
}
