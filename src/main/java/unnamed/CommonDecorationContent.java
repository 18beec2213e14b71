/*
 * Composable lambda body that draws a text field decoration through TextFieldImplKt, using the
 * captured text color, text style and decoration content. It skips itself when the change flags
 * allow, and it brackets the work with trace events while tracing is active.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.ui.text.TextStyle;

public final class CommonDecorationContent implements Function2 {
    public final long $textColor;
    public final TextStyle $textStyle;
    public final Function2 $decoration;

    public CommonDecorationContent(long j, TextStyle textStyle, Function2 function2) {
        this.$textColor = j;
        this.$textStyle = textStyle;
        this.$decoration = function2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The second argument is the Compose change-flags int, boxed as a Number.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // (i & 3) != 2 is false only when the low two bits equal 2 (for example, i = 2 or 6),
        // which lets the composer skip this body.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(837168720, i, -1, "androidx.compose.material3.internal.CommonDecorationBox.<anonymous>.<anonymous>.<anonymous> (TextFieldImpl.kt:218)");
            }
            // Passes 0 as the changed flags for the nested call.
            TextFieldImplKt._access$Decoration_3J_VO9M(this.$textColor, this.$textStyle, this.$decoration, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // A skipped body must still advance the composer past this group's slots.
        composer.skipToGroupEnd();
    }
}
