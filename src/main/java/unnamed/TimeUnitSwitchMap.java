/*
 * Maps each TimeUnit constant's ordinal to a switch case label, numbered 1 through 7 from
 * NANOSECONDS up to DAYS. A switch reads the label through the array, so SECONDS resolves to case
 * 4.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class TimeUnitSwitchMap {
   public static final int[] $EnumSwitchMapping$0;

   static {
      // Any slot not assigned below stays 0, which matches no case label.
      int[] mapping = new int[TimeUnit.values().length];
      try {
         mapping[TimeUnit.NANOSECONDS.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[TimeUnit.MICROSECONDS.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[TimeUnit.MILLISECONDS.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[TimeUnit.SECONDS.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[TimeUnit.MINUTES.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[TimeUnit.HOURS.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[TimeUnit.DAYS.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      $EnumSwitchMapping$0 = mapping;
   }
}
