package unnamed;

import coil.size.Scale;

public abstract class ScaleSwitchMapping {
   public static final int[] $EnumSwitchMapping$0;

   static {
      // Sized by Scale's constants. A constant missing at runtime is skipped and its slot stays 0.
      int[] mapping = new int[Scale.values().length];

      try {
         mapping[Scale.FILL.ordinal()] = 1;
      } catch (NoSuchFieldError ex) {

      }

      try {
         mapping[Scale.FIT.ordinal()] = 2;
      } catch (NoSuchFieldError ex) {

      }

      $EnumSwitchMapping$0 = mapping;
   }
}
