/*
 * Density that also exposes the dimensions and a layout call taking size, line and owner
 * arguments.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public abstract interface MeasureDensityScope extends Density {
	@Override
	float getDensity();

	@Override
	float getFontScale();

	LayoutResult performLayout_5ZSfY2I(long size, androidx.compose.ui.text.b line, long owner);
}
