/*
 * Bridges a two-argument call of a Composer and an Integer to one of three composables chosen by
 * kind: 0 picks a back handler, 1 a glance theme, and any other kind a second back handler. Every
 * branch passes flag, content and extra unchanged, rebuilds its changed flags from the stored
 * changedFlags rather than from the Integer argument, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposeLambdaDispatcher4 implements Function22 {
   public final int kind;
   public final int changedFlags;
   public final boolean flag;
   public final Function22 content;
   public final int extra;

   public ComposeLambdaDispatcher4(boolean flag, Function22 content,
                                   int changed, int extra, int kind) {
      this.kind = kind;
      this.flag = flag;
      this.content = content;
      this.changedFlags = changed;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object aObject, Object aObject2) {
      final int i = this.kind;
      var composer = (Composer) aObject;
      ((Integer) aObject2).intValue();
      switch (i) {
         case 0: {
            // For example, changedFlags = 4 gives 1 | 4 = 5 before updateChangedFlags.
            int composerChangedFlags = 1 | this.changedFlags;
            Composer composer1 = (Composer) composer;
            int composerChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(composerChangedFlags);
            BackHandlerComposables.PredictiveBackHandler(this.flag, this.content, composer1, composerChangedFlags2, this.extra);
            return Unit.INSTANCE;
         }
         case 1: {
            int composerChangedFlags = 1 | this.changedFlags;
            Composer composer11 = (Composer) composer;
            int composerChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(composerChangedFlags);
            CafeGlanceThemeComposables.CafeGlanceTheme(this.flag, this.content, composer11, composerChangedFlags2, this.extra);
            return Unit.INSTANCE;
         }
         default: {
            int composerChangedFlags = 1 | this.changedFlags;
            Composer composer1 = (Composer) composer;
            int composerChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(composerChangedFlags);
            PredictiveBackComposables.PredictiveBackHandler(this.flag, this.content, composer1, composerChangedFlags2, this.extra);
            return Unit.INSTANCE;
         }
      }
   }
}
