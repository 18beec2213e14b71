/*
 * Compose content lambda with two behaviours fixed by the constructor's variant. Variant 0 draws a
 * hot-place button whose click action is remembered across recompositions. Any other variant draws
 * a trend-keyword title from the state's string value, using the callback. Both test the change
 * flags to decide whether to run or skip, and wrap their work in trace events while tracing is
 * active.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeListItemComposable implements Function3 {
   public final int variant;
   public final Function0 callback;
   public final MutableState state;

   /**
    * The two constructors differ only by argument order, and that order picks the variant: (state,
    * callback) gives 0 and (callback, state) gives 1.
    */
   public HomeListItemComposable(MutableState state, Function0 callback) {
      this.variant = 0;
      this.state = state;
      this.callback = callback;
   }

   public HomeListItemComposable(Function0 callback, MutableState state) {
      this.variant = 1;
      this.callback = callback;
      this.state = state;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3) {
      int variant = this.variant;
      MutableState state = this.state;
      Function0 callback = this.callback;
      boolean shouldRun = true;
      ContentScope scope = (ContentScope)arg1;
      Composer composer = (Composer)arg2;
      // The third argument is the boxed change bitmask that the composer passes in.
      int changed = (Integer)arg3;
      switch (variant) {
         case 0:
            scope.getClass();
            // The test (changed & 17) != 16 fails only when bit 4 is set and bit 0 is clear. For
            // example, changed 16 gives 16, so the body may be skipped; changed 17 gives 17, so it
            // runs. Bit 0 is also passed on separately.
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1918424757, changed, -1, "net.daum.android.cafe.v5.presentation.screen.home.composable.item.HomeHotPlaceListItem.<anonymous> (HomeHotPlaceListItem.kt:62)");
               }

               // The non-short-circuit | makes sure both changed checks are evaluated every time.
               // A new HotPlaceClickAction is built only when state or callback changed, or when
               // nothing is remembered yet.
               boolean invalid = composer.changed(state) | composer.changed(callback);
               Object remembered = composer.rememberedValue();
               if (invalid || remembered == Composer.Companion.getEmpty()) {
                  remembered = new HotPlaceClickAction(callback, state, 1);
                  composer.updateRememberedValue(remembered);
               }

               HomeHotPlaceListItemKt.HomeHotPlaceButton((Function0)remembered, composer, 0);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               // When the inputs are unchanged, the previous output of this group is kept.
               composer.skipToGroupEnd();
            }

            break;
         default:
            scope.getClass();
            // The same skip test as variant 0, written through shouldRun.
            if (composer.shouldExecute((changed & 17) == 16 ? false : shouldRun, changed & 1)) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-709692540, changed, -1, "net.daum.android.cafe.v5.presentation.screen.home.composable.item.HomeTrendKeywordListItem.<anonymous> (HomeTrendKeywordListItem.kt:46)");
               }

               // The state must hold a String here, or the cast throws.
               HomeTrendKeywordListItemKt.HomeTrendKeywordTitle((String)state.getValue(), callback, composer, 0);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               composer.skipToGroupEnd();
            }
      }

      return Unit.INSTANCE;
   }
}
