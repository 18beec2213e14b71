/*
 * Default text field decorator that adds nothing around the field. Its Decoration only renders the
 * inner text field inside a Compose restart group, skips the body when its inputs are unchanged,
 * and registers itself to run again when the scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class TextFieldDecoratorComposable implements TextFieldDecorator {
    public static final TextFieldDecoratorComposable INSTANCE = new TextFieldDecoratorComposable();

    @Override
    public final void Decoration(Function2 innerTextField, Composer $composer, int $changed) {
        int $dirty;
        Composer $composer2;
        Composer $composer3 = $composer.startRestartGroup(-2101003086);
        // Bits 1 to 3 describe innerTextField: if they are unset, the composer checks the instance
        // and records 4 for changed or 2 for unchanged. Bits 4 to 6 do the same for this, with 32
        // or 16.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer3.changedInstance(innerTextField) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer3.changed(this) ? 32 : 16;
        }
        int $dirty2 = $dirty;
        // Skipping is allowed only when both inputs are known to be unchanged (2 plus 16 is 18)
        // and the force bit 1 is clear. For example, $changed 0 with both inputs unchanged gives a
        // dirty value of 18, so the body is skipped.
        if (!$composer3.shouldExecute(($dirty2 & 19) != 18, $dirty2 & 1)) {
            $composer3.skipToGroupEnd();
            $composer2 = $composer3;
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2101003086, $dirty2, -1, "androidx.compose.foundation.text.DefaultTextFieldDecorator.<no name provided>.Decoration (BasicTextField.kt:688)");
            }
            $composer2 = $composer3;
            // Only innerTextField's bits ($dirty2 & 14) are passed on, and the trace is ended only
            // when invokeWithTrace returns true.
            if (ComposeHelpers.invokeWithTrace($composer3, $dirty2 & 14, innerTextField)) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null means there is no scope to restart. Otherwise the scope is set to rebuild this
        // call with the same innerTextField and the original $changed.
        ScopeUpdatable endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RestartGroupLambda(this, innerTextField, $changed, 2));
        }
    }
}
