/*
 * Function2 that calls a scrollable tab row composable again with arguments captured from an
 * earlier call. $r8$classId picks the target: 0 calls SecondaryScrollableTabRow, any other value
 * calls PrimaryScrollableTabRow, and both receive the same stored arguments. The Composer comes
 * from the invocation, while the change flags come from the captured $$changed rather than from
 * the integer argument.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ScrollableTabRowContent2 implements Function2 {
   /**
    * Selects the target: 0 for the secondary row, any other value for the primary row.
    */
   public final int $r8$classId;
   public final int $selectedTabIndex;
   public final TabsArgument $tabs;
   public final ModifierArgument $modifier;
   public final long $containerColor;
   public final long $contentColor;
   public final float $elevation;
   public final Function3 $indicator;
   public final Function2 $edgePadding;
   public final Function2 $divider;
   /**
    * Change bits from the original call; bit 0 is set before they are passed on.
    */
   public final int $$changed;
   /**
    * Default-argument bits, passed through unchanged to either target.
    */
   public final int $$default;

   public ScrollableTabRowContent2(int selectedTabIndex, TabsArgument tabs, ModifierArgument modifier, long containerColor, long contentColor, float elevation, Function3 indicator, Function2 edgePadding, Function2 divider, int changed, int defaultFlags, int classId) {
      this.$r8$classId = classId;
      this.$selectedTabIndex = selectedTabIndex;
      this.$tabs = tabs;
      this.$modifier = modifier;
      this.$containerColor = containerColor;
      this.$contentColor = contentColor;
      this.$elevation = elevation;
      this.$indicator = indicator;
      this.$edgePadding = edgePadding;
      this.$divider = divider;
      this.$$changed = changed;
      this.$$default = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.$r8$classId) {
      case 0: {
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         // ORing in 1 sets bit 0, Compose's force flag, before updateChangedFlags adjusts the bits
         // for the re-invocation.
         int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
         ScrollableTabRows.SecondaryScrollableTabRow_qhFBPw4(this.$selectedTabIndex, this.$tabs, this.$modifier, this.$containerColor, this.$contentColor, this.$elevation, this.$indicator, this.$edgePadding, this.$divider, composer, updateChangedFlags, this.$$default);
         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
         // Same call shape as the secondary branch, so one stored argument set serves both
         // targets.
         ScrollableTabRows.PrimaryScrollableTabRow_qhFBPw4(this.$selectedTabIndex, this.$tabs, this.$modifier, this.$containerColor, this.$contentColor, this.$elevation, this.$indicator, this.$edgePadding, this.$divider, composer, updateChangedFlags, this.$$default);
         return Unit.INSTANCE;
      }
      }
   }
}
