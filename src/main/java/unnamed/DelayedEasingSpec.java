/*
 * A finite float animation spec that holds at the start value for a delay, then eases to the end
 * value over a duration. The millisecond inputs are converted to nanoseconds once in the
 * constructor. The value and velocity methods both clamp play time into the active window, and
 * velocity is a one-millisecond difference of getValueFromNanos.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Easing;

public final class DelayedEasingSpec implements FiniteAnimationSpec {
    public static final int $stable = 0;
    public final int delayMillis;
    public final int durationMillis;
    public final Easing easing;
    public final long delayNanos;
    public final long durationNanos;

    public DelayedEasingSpec() {
        // A mask of 7 sets all three default bits, so this is 300 ms, no delay and
        // fast-out-slow-in easing.
        this(0, 0, (Easing) null, 7, (DefaultConstructorMarker) null);
    }

    public DelayedEasingSpec(int durationMillis, int delayMillis, Easing easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
        // The cast to long comes before the multiplication, so large millisecond values don't
        // overflow int.
        this.durationNanos = (long) durationMillis * 1000000L;
        this.delayNanos = (long) delayMillis * 1000000L;
    }

    // Defaults: 300 ms duration, no delay, fast-out-slow-in easing
    public DelayedEasingSpec(int durationMillis, int delayMillis, Easing easing, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 300 : durationMillis, (mask & 2) != 0 ? 0 : delayMillis, (mask & 4) != 0 ? EasingKt.getFastOutSlowInEasing() : easing);
    }

    public final int getDelay() {
        return this.delayMillis;
    }

    public final int getDuration() {
        return this.durationMillis;
    }

    @Override
    public long getDurationNanos(float startValue, float endValue, float initialVelocity) {
        // The total time includes the delay, so a 300 ms spec with a 100 ms delay runs for
        // 400,000,000 ns.
        return this.delayNanos + this.durationNanos;
    }

    @Override
    public float getValueFromNanos(long playTimeNanos, float startValue, float endValue, float initialVelocity) {
        // Play time is clamped to [0, duration] after subtracting the delay. For example, with
        // delay 100 ms and duration 300 ms, 250 ms of play gives 150 ms, which is progress 0.5
        // before easing.
        long playTime = playTimeNanos - this.delayNanos;
        if (playTime < 0) {
            playTime = 0;
        }
        long durationNanos = this.durationNanos;
        if (playTime > durationNanos) {
            playTime = durationNanos;
        }
        // A zero duration jumps straight to progress 1 instead of dividing by zero.
        float progress = this.durationMillis == 0 ? 1.0F : ((float) playTime) / ((float) durationNanos);
        float easedProgress = this.easing.transform(progress);
        // This is a linear blend of start and end weighted by the eased progress. Eased 0.5
        // between 0 and 10 gives 5.
        return endValue * easedProgress + (1.0F - easedProgress) * startValue;
    }

    @Override
    public float getVelocityFromNanos(long playTimeNanos, float startValue, float endValue, float initialVelocity) {
        long playTime = playTimeNanos - this.delayNanos;
        if (playTime < 0) {
            playTime = 0;
        }
        long durationNanos = this.durationNanos;
        // This keeps the smaller of play time and duration as the sample point, so velocity past
        // the end is measured at the final frame.
        if (playTime <= durationNanos) {
            durationNanos = playTime;
        }
        // At zero elapsed active time there is no earlier sample to difference against, so the
        // caller's initial velocity is returned.
        if (durationNanos == 0) {
            return initialVelocity;
        }
        float prevValue = getValueFromNanos(this.delayNanos + durationNanos - 1_000_000, startValue, endValue, initialVelocity);
        float currentValue = getValueFromNanos(this.delayNanos + durationNanos, startValue, endValue, initialVelocity);
        // The values are sampled 1 ms apart, so multiplying by 1000 gives change per second.
        return (currentValue - prevValue) * 1_000f;
    }
}
