/*
 * Layout scope that combines Density with access to coordinates and with methods that assign
 * values to rulers, including a relative variant for vertical rulers.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

import androidx.compose.ui.layout.Ruler;
import androidx.compose.ui.layout.VerticalRuler;

public interface LayoutDensityScope2 extends Density {
    HazeState2 getCoordinates();

    @Override
    float getDensity();

    @Override
    float getFontScale();

    void provides(Ruler ruler, float value);

    void providesRelative(VerticalRuler ruler, float value);
}
