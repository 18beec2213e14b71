/*
 * Composable lambda body that installs composition locals for an AndroidComposeView and then runs
 * the given content inside them. One class serves two lambdas, selected by lambdaId. Id 0 either
 * wraps the content in a UiMediaScope provider, when the media query feature flag is on, or calls
 * ProvideCommonCompositionLocals directly. Any other id is the inner lambda that id 0 creates, and
 * it only calls ProvideCommonCompositionLocals. Both paths bracket their work with trace events
 * while tracing is active and skip it when the composer allows.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import androidx.compose.ui.adaptive.MediaQuery_androidKt;
import androidx.compose.ui.platform.AndroidComposeView;
import kotlin.jvm.functions.Function2;

public final class ComposeViewLocals implements Function2 {
   /**
    * Selects which of the two lambda bodies invoke runs; 0 is the outer body, and every other
    * value runs the inner one.
    */
   public final int lambdaId;
   public final Function2 $content;
   public final ComposeViewState $state;
   public final AndroidComposeView $view;

   public ComposeViewLocals(AndroidComposeView view, ComposeViewState state, Function2 content, int lambdaId) {
      this.lambdaId = lambdaId;
      this.$view = view;
      this.$state = state;
      this.$content = content;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      int lambdaId = this.lambdaId;
      Function2 content = this.$content;
      ComposeViewState state = this.$state;
      AndroidComposeView view = this.$view;
      Composer composer = (Composer) p1;
      int flags = (Integer) p2;
      switch (lambdaId) {
         case 0:
            // The expression (flags & 3) != 2 tells shouldExecute whether inputs may have changed.
            // With flags 2 it is false and the group may be skipped; with flags 0 or 3 it is true
            // and the body runs.
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(1317454175, flags, -1, "androidx.compose.ui.platform.ComposeViewContext.ProvideCompositionLocals.<anonymous> (ComposeViewContext.android.kt:507)");
               }
               if (ComposeFeatureFlags.isMediaQueryIntegrationEnabled) {
                  // Each branch opens a replace group with its own key, so the composer tracks the
                  // two paths as different groups.
                  composer.startReplaceGroup(866239106);
                  UiMediaScope uiMediaScope = MediaQuery_androidKt.obtainUiMediaScope(view.getContext(), view.getView(), view.getWindowInfo(), composer, 0);
                  // The inner lambda is a new ComposeViewLocals with id 1 over the same view,
                  // state and content. It is remembered under the key that its own trace event
                  // uses, so the common locals are provided inside the UiMediaScope.
                  CompositionLocals.CompositionLocalProvider(UiMediaLocals.getLocalUiMediaScope().provides(uiMediaScope), ComposableLambdaKt.rememberComposableLambda(-1423844166, true, new ComposeViewLocals(view, state, content, 1), composer, 54), composer, ProvidedLocalValue.$stable | 0x30);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(866651995);
                  CommonCompositionLocals.ProvideCommonCompositionLocals(view, state.compositionState, content, composer, 0);
                  composer.endReplaceGroup();
               }
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               // When execution is not needed, the group's earlier output is kept and the body is
               // not run.
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         // Reached for any id other than 0; only id 1 is created in this class.
         default:
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1423844166, flags, -1, "androidx.compose.ui.platform.ComposeViewContext.ProvideCompositionLocals.<anonymous>.<anonymous> (ComposeViewContext.android.kt:510)");
               }
               CommonCompositionLocals.ProvideCommonCompositionLocals(view, state.compositionState, content, composer, 0);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
      }
   }
}
