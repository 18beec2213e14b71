/*
 * Animation spec that holds the initial value until delayMillis has passed and then jumps straight
 * to the target. It reports a duration of zero, and velocity always returns the initial velocity
 * unchanged.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SnapAfterDelaySpec implements VectorizedSpec {
   public static final int $stable = 0;
   public final int delayMillis;

   public SnapAfterDelaySpec(int delayMillis) {
      this.delayMillis = delayMillis;
   }

   public int getDurationMillis() {
      return 0;
   }

   public int getDelayMillis() {
      return this.delayMillis;
   }

   public AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
      // The delay is widened to long before multiplying, so converting milliseconds to nanoseconds
      // does not overflow int. With 100 ms the threshold is 100,000,000 ns: 99,999,999 returns
      // initialValue and 100,000,000 returns targetValue.
      if (playTimeNanos < (long)this.getDelayMillis() * 1000000L) {
         return initialValue;
      } else {
         return targetValue;
      }
   }

   public AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
      return initialVelocity;
   }

   public SnapAfterDelaySpec() {
      // With mask 1 the delay becomes 0, so every non-negative play time returns the target.
      this(0, 1, (DefaultConstructorMarker)null);
   }

   // Default-argument constructor: bit 0 of the mask selects the default delay of 0.
   public SnapAfterDelaySpec(int delayMillis, int defaultsMask, DefaultConstructorMarker constructorMarker) {
      this((defaultsMask & 1) != 0 ? 0 : delayMillis);
   }
}
