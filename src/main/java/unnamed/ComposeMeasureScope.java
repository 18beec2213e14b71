/*
 * Measurement scope that exposes density, font scale and layout direction, plus subcompose, which
 * composes content under a key and returns a list of pna.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

public interface ComposeMeasureScope  extends androidx.compose.ui.layout.v {
    @Override
    float getDensity();

    @Override
    float getFontScale();

    @Override
    LayoutDirection getLayoutDirection();

    List<pna> subcompose(Object key, Function2 content);
}
