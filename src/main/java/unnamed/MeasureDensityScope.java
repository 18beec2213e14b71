package unnamed;

public abstract interface MeasureDensityScope extends Density2 {
	@Override
	float getDensity();

	@Override
	float getFontScale();

	LayoutResult performLayout_5ZSfY2I(long size, androidx.compose.ui.text.b line, long owner);
}
