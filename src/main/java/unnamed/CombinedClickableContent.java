/*
 * Builds a modifier that makes content respond to a click, a long click and a double click. Each
 * call reads the indication from the composition and decides whether a remembered interaction
 * source is needed. It then passes that source, the stored settings and the callbacks to
 * ClickableModifiers.combinedClickable_auXiCPI and returns the resulting Modifier.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;

public final class CombinedClickableContent implements Function3 {
   public final boolean enabled;
   public final String clickLabel;
   public final ControlType role;
   public final Function0 onClick;
   public final Function0 onLongClick;
   public final Function0 onDoubleClick;
   public final String longClickLabel;

   public CombinedClickableContent(boolean enabled, String clickLabel, ControlType role, Function0 onClick, Function0 onLongClick, Function0 onDoubleClick, String longClickLabel) {
      this.enabled = enabled;
      this.clickLabel = clickLabel;
      this.role = role;
      this.longClickLabel = longClickLabel;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
      this.onDoubleClick = onDoubleClick;
   }

   @Override
   public final Object invoke(Object receiverArg, Object composerArg, Object changedArg) {
      Composer $composer = (Composer)composerArg;
      int $changed = ((Number)changedArg).intValue();
      $composer.startReplaceGroup(1969174843);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1969174843, $changed, -1, "androidx.compose.foundation.combinedClickable.<anonymous> (Clickable.kt:467)");
      }

      // Reads the indication provided by the surrounding composition; the cast means any value
      // provided there must be a VisualIndication.
      VisualIndication indication = (VisualIndication)$composer.consume(IndicationKt.getLocalIndication());
      MutableInteractionSource interactionSources;
      // An ObjectCreator indication gets no remembered interaction source.
      if (indication instanceof ObjectCreator) {
         // Each branch opens its own replace group with a distinct key, so switching branches on
         // recomposition does not confuse the remembered slot in the other branch.
         $composer.startReplaceGroup(-1270399604);
         $composer.endReplaceGroup();
         interactionSources = null;
      } else {
         $composer.startReplaceGroup(-1270266986);
         Object remembered = $composer.rememberedValue();
         // The slot holds the empty marker only on first composition; later compositions get back
         // the same source, so its state survives recomposition.
         if (remembered == Composer.Companion.getEmpty()) {
            remembered = InteractionSourceKt.MutableInteractionSource();
            $composer.updateRememberedValue(remembered);
         }

         interactionSources = (MutableInteractionSource)remembered;
         $composer.endReplaceGroup();
      }

      // The receiver argument is ignored, and the chain starts from the empty Modifier companion.
      Modifier modifier = ClickableModifiers.combinedClickable_auXiCPI(Modifier.Companion, interactionSources, indication, this.enabled, this.clickLabel, this.role, this.longClickLabel, this.onClick, this.onLongClick, true, this.onDoubleClick);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // Closes the group opened at the start; start and end calls must stay paired or the
      // composer's slot table goes out of step.
      $composer.endReplaceGroup();
      return modifier;
   }
}
