/*
 * Builds two lookup tables that map constants of kotlin.io.path's CopyActionResult and
 * OnErrorResult to small case numbers, indexed by ordinal(). This lets code branch on those enums
 * through a plain int switch.
 */
package unnamed;

import kotlin.io.path.CopyActionResult;
import kotlin.io.path.OnErrorResult;

public abstract class CopyResultSwitchMappings {
   public static final int[] $EnumSwitchMapping$0;
   public static final int[] $EnumSwitchMapping$1;
   
   static {
      // CONTINUE, TERMINATE and SKIP_SUBTREE get 1, 2 and 3. Each store has its own try, so a
      // constant absent from the enum at run time only leaves its slot 0 instead of failing class
      // initialization.
      final int[] $enumSwitchMapping$0 = new int[CopyActionResult.values().length];
      try {
         $enumSwitchMapping$0[CopyActionResult.CONTINUE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $enumSwitchMapping$0[CopyActionResult.TERMINATE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         $enumSwitchMapping$0[CopyActionResult.SKIP_SUBTREE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $EnumSwitchMapping$0 = $enumSwitchMapping$0;
      // OnErrorResult's TERMINATE gets 1 and SKIP_SUBTREE gets 2, and any other ordinal stays 0.
      final int[] $enumSwitchMapping$1 = new int[OnErrorResult.values().length];
      try {
         $enumSwitchMapping$1[OnErrorResult.TERMINATE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $enumSwitchMapping$1[OnErrorResult.SKIP_SUBTREE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $EnumSwitchMapping$1 = $enumSwitchMapping$1;
   }
}
