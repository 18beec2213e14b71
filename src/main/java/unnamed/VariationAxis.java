/*
 * Font variation axis that turns its setting into a float, using density when it needs one.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public interface VariationAxis {
    String getAxisName();

    boolean getNeedsDensity();

    float toVariationValue(Density density);
}
