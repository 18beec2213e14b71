/*
 * Static animation helpers. They pick a spring animation set, clamp play time to a delayed spec's
 * active window, and convert between millisecond arguments and nanosecond-based specs.
 */
package unnamed;

public abstract class SpringAnimationHelper {
    public static final int[] EMPTY_INT_ARRAY = new int[0];

    /**
     * Zero-filled default with two-element arrays.
     */
    public static final AnimationTables DEFAULT_STATE = new AnimationTables(new int[2], new float[2], new float[][]{new float[2], new float[2]});
    public static final float[] EMPTY_FLOAT_ARRAY = new float[0];

    // Default settings without a vector share a single instance.
    public static final VectorAnimations _access$createSpringAnimations(AnimationVector vector, float dampingRatio, float stiffness) {
        // Only a missing vector with damping exactly 1.0 and stiffness exactly 1500 gets the
        // shared instance; every other combination allocates a new object on each call.
        if (vector == null && dampingRatio == 1.0F && stiffness == 1500.0F) {
            return DefaultSpringAnimations.INSTANCE;
        }
        // With a vector, per-vector springs are built; without one, a single uniform spring is
        // used.
        if (vector != null) {
            return new VectorSpringAnimations(vector, dampingRatio, stiffness);
        }
        return new UniformSpringAnimations(dampingRatio, stiffness);
    }

    public static final long clampPlayTime(DelayedAnimationSpec animationEntity, long playTimeMillis) {
        // Subtracts the delay, then clamps into 0..duration. For example, with delay 100 and
        // duration 300, a play time of 50 gives 0, 250 gives 150, and 500 gives 300.
        long delayMillis = playTimeMillis - animationEntity.getDelayMillis();
        long durationMillis = animationEntity.getDurationMillis();
        boolean z = false;
        if (delayMillis < 0) {
            delayMillis = 0;
        }
        if (delayMillis > durationMillis) {
            z = true;
        }
        return z ? durationMillis : delayMillis;
    }

    public static final <V extends AnimationVector> long getDurationMillis(VectorAnimationSpec spec, V initialValue, V targetValue, V initialVelocity) {
        // Integer division truncates toward zero, so 1,999,999 ns gives 1 ms.
        return spec.getDurationNanos(initialValue, targetValue, initialVelocity) / 1000000;
    }

    public static final <V extends AnimationVector> V getValueFromMillis(VectorAnimationSpec spec, long playTimeMillis, V initialValue, V targetValue, V initialVelocity) {
        // Multiplying by 1,000,000 overflows a long for play times above about 9.2e12 ms.
        return (V) spec.getValueFromNanos(playTimeMillis * 1000000, initialValue, targetValue, initialVelocity);
    }
}
