package unnamed;

public interface DensityFlingBehavior extends FlingHandler {
    @Override
    Object performFling(FloatScroller floatScroller, float initialVelocity, SuspendContinuation continuation);

    default void updateDensity(Density2 density) {
    }
}
