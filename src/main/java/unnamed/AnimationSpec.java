/*
 * Describes an animation as functions of its start value and start velocity: total duration,
 * target value, and value or velocity at a play time in nanoseconds.
 */
package unnamed;

public interface AnimationSpec {
    float getAbsVelocityThreshold();

    long getDurationNanos(AnimationVector initialValue, AnimationVector initialVelocity);

    AnimationVector getTargetValue(AnimationVector initialValue, AnimationVector initialVelocity);

    AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector initialVelocity);

    AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector initialVelocity);
}
