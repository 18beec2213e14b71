/*
 * Compose lambda that renders a label as Text whose semantics are cleared and replaced by a
 * remembered block, so accessibility sees that block instead of the text. The block is created the
 * first time this slot composes and is reused on recomposition.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.semantics.SemanticsModifierKt;

public final class DateInputContentLambda implements Function2 {

    public final String label;

    public DateInputContentLambda(String str) {
        this.label = str;
    }

    public final void invoke(Composer composer, int i) {
        // (i & 3) == 2 means the caller marked the input unchanged, so the whole group is skipped
        // instead of recomposed.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1179434278, i, -1, "androidx.compose.material3.DateInputContent.<anonymous> (DateInput.kt:98)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Object semanticsBlock = composer.rememberedValue();
            // The empty sentinel means nothing is stored in this slot yet; storing the block keeps
            // the same instance across recompositions.
            if (semanticsBlock == Composer.Companion.getEmpty()) {
                semanticsBlock = new DispatchFunction(11);
                composer.updateRememberedValue(semanticsBlock);
            }
            // clearAndSetSemantics drops the Text's own semantics and applies only those set by
            // the remembered block.
            Modifier modifier = SemanticsModifierKt.clearAndSetSemantics(modifierCompanion, (Function1) semanticsBlock);
            TextKt.Text_Nvy7gAk(this.label, modifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262140);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override // unnamed.Function2
    public Object invoke(Object p1, Object p2) {
        // Bridge for the generic Function2 call; it unboxes the flags and always returns Unit.
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
