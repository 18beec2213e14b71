/*
 * Composable body of a snackbar. It resolves the body and action text styles from SnackbarTokens
 * and provides the body style as the local text style. Inside that scope it renders a remembered
 * SnackbarContentLambda, which receives the action layout choice, the three slots, the action
 * style and both colors. The Object-typed invoke unboxes its arguments, calls the typed one, and
 * returns Unit.
 */
package unnamed;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;

public final class SnackbarContent implements Function2 {
   public final boolean actionOnNewLine;
   public final Function2 action;
   public final Function2 dismissAction;
   public final Function2 content;
   public final long containerColor;
   public final long contentColor;

   @Override
   public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   public SnackbarContent(boolean actionOnNewLine, Function2 action, Function2 dismissAction, Function2 content, long containerColor, long contentColor) {
      this.actionOnNewLine = actionOnNewLine;
      this.action = action;
      this.dismissAction = dismissAction;
      this.content = content;
      this.containerColor = containerColor;
      this.contentColor = contentColor;
   }

   public final void invoke(Composer $composer, int $changed) {
      // The test ($changed & 3) != 2 is false only when the low two bits equal 2. For $changed = 2
      // the body may be skipped with skipToGroupEnd, while for $changed = 0 the parameters count
      // as changed and the body runs.
      if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            // The trace start and end calls are paired, and each is made only while tracing is in
            // progress.
            ComposerKt.traceEventStart(-1343524879, $changed, -1, "androidx.compose.material3.Snackbar.<anonymous> (Snackbar.kt:118)");
         }

         TextStyle bodyTextStyle = TokenDelegates.getValue(SnackbarTokens.INSTANCE.getSupportingTextFont(), $composer, 6);
         TextStyle actionTextStyle = TokenDelegates.getValue(SnackbarTokens.INSTANCE.getActionLabelTextFont(), $composer, 6);
         // rememberComposableLambda keeps one lambda object for this key at this position. Each
         // call hands it a new SnackbarContentLambda built from this call's values.
         CompositionLocals.CompositionLocalProvider(TextKt.getLocalTextStyle().provides(bodyTextStyle), ComposableLambdaKt.rememberComposableLambda(969655473, true, new SnackbarContentLambda(this.actionOnNewLine, this.action, this.dismissAction, this.content, actionTextStyle, this.containerColor, this.contentColor), $composer, 54), $composer, ThemeStableFlags.$stable | 48);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

   }
}
