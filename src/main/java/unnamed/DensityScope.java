package unnamed;

/**
 * Combines density and font scale with reading current values.
 */
public interface DensityScope extends Density2, CurrentValueReader {
    @Override
    Object getCurrentValue(SnapshotStateProvider snapshotStateProvider);

    @Override
    float getDensity();

    @Override
    float getFontScale();
}
