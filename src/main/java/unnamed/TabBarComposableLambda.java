/*
 * Restart lambda for a Tab composable. It captures every argument of one Tab call and, when
 * Compose invokes it with a composer, calls TabKt.Tab_bogVsAg again with those same values.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.TabKt;

public final class TabBarComposableLambda implements Function2 {
   public final boolean $enabled;
   public final Function0 $content;
   public final Modifier $modifier;
   public final boolean $selected;
   public final long $fadeInMillis;
   public final long $fadeOutMillis;
   public final nab $contentPadding;
   public final Function3 $tabContent;
   /**
    * Change flags of the original call; invoke reuses these rather than the flags it receives.
    */
   public final int $$changed;
   /**
    * Default-parameter bitmask from the original call, passed to Tab unchanged.
    */
   public final int $$default;

   public TabBarComposableLambda(boolean enabled, Function0 content, Modifier modifier, boolean selected, long fadeInMillis, long fadeOutMillis, nab contentPadding, Function3 tabContent, int changed, int defaults) {
      this.$enabled = enabled;
      this.$content = content;
      this.$modifier = modifier;
      this.$selected = selected;
      this.$fadeInMillis = fadeInMillis;
      this.$fadeOutMillis = fadeOutMillis;
      this.$contentPadding = contentPadding;
      this.$tabContent = tabContent;
      this.$$changed = changed;
      this.$$default = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // ORing 1 sets bit 0 before updateChangedFlags adjusts the flags; for example, changed 6
      // becomes 7. The changedArg given to invoke is unboxed, but its value is not used.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      TabKt.Tab_bogVsAg(this.$enabled, this.$content, this.$modifier, this.$selected, this.$fadeInMillis, this.$fadeOutMillis, this.$contentPadding, this.$tabContent, composer, updatedFlags, this.$$default);
      return Unit.INSTANCE;
   }
}
