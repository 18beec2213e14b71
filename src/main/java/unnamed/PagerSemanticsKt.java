/*
 * Returns a remembered ScrollMeasureInfo for a pager, built by LazyLayoutSemanticState and rebuilt
 * when the slot is empty or either input changed.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.pager.PagerState;

public abstract class PagerSemanticsKt {
   /**
    * Bits 1 to 3 of changed describe state and bits 4 to 6 describe isVertical. For state,
    * (changed & 14) of 0 gives 0^6 = 6 > 4, so the composer is asked; 4 counts as changed without
    * asking; and 2 or 6 count as unchanged.
    */
   public static final ScrollMeasureInfo rememberPagerSemanticState(PagerState state, boolean isVertical, Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-786344289, changed, -1, "androidx.compose.foundation.pager.rememberPagerSemanticState (PagerSemantics.kt:26)");
      }

      // both inputs are checked so that each one is reported to the composer
      int invalid = ((changed & 14 ^ 6) > 4 && composer.changed(state) || (changed & 6) == 4 ? 1 : 0)
              | ((changed & 112 ^ 48) > 32 && composer.changed(isVertical) || (changed & 48) == 32 ? 1 : 0);
      Object value = composer.rememberedValue();
      // Empty marks a slot that was never written, so the value is built then even when neither
      // input is flagged.
      if (invalid != 0 || value == Composer.Companion.getEmpty()) {
         value = PagerLazyLayoutSemanticsKt.LazyLayoutSemanticState(state, isVertical);
         composer.updateRememberedValue(value);
      }

      ScrollMeasureInfo result = (ScrollMeasureInfo) value;
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return result;
   }
}
