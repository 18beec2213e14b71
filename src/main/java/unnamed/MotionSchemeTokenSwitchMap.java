/*
 * Lookup table that turns MotionSchemeKeyTokens ordinals into the small case numbers a switch
 * uses, so the switch does not depend on the order of the enum.
 */
package unnamed;

import androidx.compose.material3.tokens.MotionSchemeKeyTokens;

public abstract class MotionSchemeTokenSwitchMap {
   public static final int[] $EnumSwitchMapping$0;

   // Maps each MotionSchemeKeyTokens ordinal to its switch branch index.
   static {
      // Ordinals not listed keep 0, which matches no case. Each NoSuchFieldError catch lets the
      // table build even when a constant is absent from the enum at runtime; only that slot then
      // stays 0.
      int[] mapping = new int[MotionSchemeKeyTokens.values().length];
      try {
         mapping[MotionSchemeKeyTokens.DefaultSpatial.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[MotionSchemeKeyTokens.FastSpatial.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[MotionSchemeKeyTokens.SlowSpatial.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[MotionSchemeKeyTokens.DefaultEffects.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[MotionSchemeKeyTokens.FastEffects.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[MotionSchemeKeyTokens.SlowEffects.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      $EnumSwitchMapping$0 = mapping;
   }
}
