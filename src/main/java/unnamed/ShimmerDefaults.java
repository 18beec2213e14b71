/*
 * Shared default settings for a shimmer effect: spacing of one third of the container, a velocity
 * of 30 dp, 3 iterations and a repeat delay of 1200.
 */
package unnamed;

import androidx.compose.ui.unit.Dp;

public final class ShimmerDefaults {
   public static final int $stable = 0;
   public static final ShimmerDefaults INSTANCE = new ShimmerDefaults();
   public static final ContainerFraction spacing;
   public static final float velocity;

   static {
      // 0.33333334F is the float nearest to one third.
      spacing = ContainerFraction.Companion.fractionOfContainer(0.33333334F);
      velocity = Dp.constructor_impl(30.0F);
   }

   public static void getIterations$annotations() {
   }

   public static void getRepeatDelayMillis$annotations() {
   }

   public final int getIterations() {
      return 3;
   }

   public final int getRepeatDelayMillis() {
      return 1200;
   }

   public final ContainerFraction getSpacing() {
      return spacing;
   }

   public final float getVelocity_D9Ej5fM() {
      return velocity;
   }
}
