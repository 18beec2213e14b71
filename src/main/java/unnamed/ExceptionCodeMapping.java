/*
 * Maps ExceptionCode ordinals to switch case numbers: MCAFE_MEMBER_EXIT_SAMEDAY_JOINFAIL maps to
 * 1, MCAFE_MEMBER_EXIT_SELF_NOEXITFOUNDER maps to 2, and every other constant maps to 0.
 */
package unnamed;

import net.daum.android.cafe.exception.ExceptionCode;

public abstract class ExceptionCodeMapping {
   public static final int[] $EnumSwitchMapping$0;

   // constants missing at runtime are skipped
   static {
      // The array is sized to the enum's constant count, so every ordinal is in range and
      // unassigned entries stay 0.
      int[] mapping = new int[ExceptionCode.values().length];
      try {
         mapping[ExceptionCode.MCAFE_MEMBER_EXIT_SAMEDAY_JOINFAIL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ExceptionCode.MCAFE_MEMBER_EXIT_SELF_NOEXITFOUNDER.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $EnumSwitchMapping$0 = mapping;
   }
}
