/*
 * Supplies the content of a Compose tooltip. When invoked with a scope, composer and change flags,
 * it shows a plain tooltip whose text lambda wraps the stored content description, or it skips the
 * group when nothing needs recomposing. The three-argument invoke unboxes the int flags and
 * forwards to the typed overload.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import androidx.compose.material3.TooltipKt;

public final class IconButtonWithTooltip implements Function3 {
    public final String contentDescription;

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((ComposeScope2) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public IconButtonWithTooltip(String str) {
        this.contentDescription = str;
    }

    public final void invoke(ComposeScope2 composeScope, Composer composer, int i) {
        // When the caller left the scope's change bits unset, this asks the composer whether the
        // scope changed, by equality or by instance when bit 8 is set, and records 4 for changed
        // or 2 for unchanged.
        if ((i & 6) == 0) {
            i |= (true != ((i & 8) == 0 ? composer.changed((Object) composeScope) : composer.changedInstance((Object) composeScope)) ? 2 : 4);
        }
        if (composer.shouldExecute((i & 19) != 18, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-456272562, i, -1, "androidx.compose.material3.IconButtonWithTooltip.<anonymous> (DatePicker.kt:2283)");
            }
            String str = this.contentDescription;
            TooltipKt.PlainTooltip_gv3ox5I(composeScope, null, null, 0.0f, null, 0L, 0L, 0.0f, 0.0f, ComposableLambdaKt.rememberComposableLambda(1905952188, true, new IconButtonTooltipText(str), composer, 54), composer, (i & 14) | 805306368, 255);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
