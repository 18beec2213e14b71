package unnamed;

import androidx.compose.ui.unit.Density;

public interface DensityFlingBehavior extends FlingHandler {
    @Override
    Object performFling(FloatScroller floatScroller, float initialVelocity, SuspendContinuation continuation);

    default void updateDensity(Density density) {
    }
}
