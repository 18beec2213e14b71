/*
 * Renders the stored text as a Compose Text whose accessibility semantics are cleared and replaced
 * by a remembered semantics block. It skips its body when the composer reports nothing to redo.
 * The generic invoke unboxes the composer and the change flags, passes them to the typed overload
 * and returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsModifierKt;

/** Composable content showing a date range input text with its semantics cleared. */
public final class DateRangeTextContent implements BiFunction2 {
    public final String text;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public DateRangeTextContent(String text) {
        this.text = text;
    }

    public final void invoke(Composer composer, int changed) {
        // The low two bits of changed carry the caller's change state. When shouldExecute finds no
        // work, the whole group is skipped at its end instead of being emitted again.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1229526589, changed, -1,
                        "androidx.compose.material3.DateRangeInputContent.<anonymous>.<anonymous> (DateRangeInput.kt:86)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            // The semantics lambda is cached in the composition slot, so recompositions reuse one
            // instance. Only the first pass sees the Empty sentinel and creates it.
            Object semantics = composer.rememberedValue();
            if (semantics == Composer.Companion.getEmpty()) {
                semantics = new SemanticsLambda(18);
                composer.updateRememberedValue(semantics);
            }
            Modifier textModifier = SemanticsModifierKt.clearAndSetSemantics(modifier, (Function1) semantics);
            TextKt.Text_Nvy7gAk(text, textModifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 262140);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
