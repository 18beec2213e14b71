/*
 * Joins Density and CurrentValueReader into one type, restating their value, density and
 * font-scale accessors.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public interface DensityScope extends Density, CurrentValueReader {
    @Override
    Object getCurrentValue(SnapshotStateProvider snapshotStateProvider);

    @Override
    float getDensity();

    @Override
    float getFontScale();
}
