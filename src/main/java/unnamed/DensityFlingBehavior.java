package unnamed;

import androidx.compose.ui.unit.Density;
import kotlin.coroutines.Continuation;

/**
 * Fling behavior that can also be told the current Density. The default updateDensity ignores the
 * value.
 */
public interface DensityFlingBehavior extends FlingHandler {
    @Override
    Object performFling(FloatScroller floatScroller, float initialVelocity, Continuation continuation);

    default void updateDensity(Density density) {
    }
}
