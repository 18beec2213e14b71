/*
 * Decay spec in which every query returns zero whatever its inputs, giving zero duration, target,
 * value, velocity and velocity threshold.
 */
package unnamed;

public final class ZeroSpringSpec implements FloatDecaySpec {
    @Override
    public final float getAbsVelocityThreshold() {
        return 0.0f;
    }

    @Override
    public final long getDurationNanos(float f, float f2) {
        return 0L;
    }

    @Override
    public final float getTargetValue(float f, float f2) {
        return 0.0f;
    }

    @Override
    public final float getValueFromNanos(long j, float f, float f2) {
        return 0.0f;
    }

    @Override
    public final float getVelocityFromNanos(long j, float f, float f2) {
        return 0.0f;
    }
}
