/*
 * Maps each ArrowAlignment constant's ordinal to a switch case label: BottomCenter to 1 and
 * TopCenter to 2. Other slots stay 0.
 */
package unnamed;

import net.daum.android.cafe.v5.presentation.screen.composable.common.ArrowAlignment;

public abstract class ArrowAlignmentSwitchMap {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[ArrowAlignment.values().length];
      try {
         mapping[ArrowAlignment.BottomCenter.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ArrowAlignment.TopCenter.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $EnumSwitchMapping$0 = mapping;
   }
}
