/*
 * Maps each LayoutDirection ordinal to a switch case number: 1 for Ltr, 2 for Rtl and 0 for any
 * other constant.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class LayoutDirectionSwitchMap4 {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[LayoutDirection.values().length];
      try {
         mapping[LayoutDirection.Ltr.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[LayoutDirection.Rtl.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $EnumSwitchMapping$0 = mapping;
   }

   public LayoutDirectionSwitchMap4() {
   }
}
