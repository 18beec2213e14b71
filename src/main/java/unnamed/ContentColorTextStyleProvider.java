/*
 * Provides a content color and a text style, merged onto the current LocalTextStyle, to a
 * composable content lambda through CompositionLocalProvider. It follows Compose's restart-group
 * protocol: change bits for the three parameters are folded into i2, the body is skipped when none
 * changed, and a restart lambda reruns it with the same arguments.
 */
package unnamed;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.ContentColorKt;

public abstract class ContentColorTextStyleProvider {
    public static final void ProvideContentColorTextStyle_3J_VO9M(final long j, final TextStyle textStyle, final Function2 function2, Composer composer, final int i) {
        int i2;
        Composer startRestartGroup = composer.startRestartGroup(-684938728);
        // Each parameter owns a slot in i (color mask 6, style 48, content 384). An unknown slot
        // is filled with 4/32/256 if the value changed, or 2/16/128 if not.
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.changed(j) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.changed(textStyle) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= startRestartGroup.changedInstance(function2) ? 256 : 128;
        }
        // 147 masks the three low "unchanged" bits plus bit 1. For example, i=0 with nothing
        // changed gives i2=2|16|128=146, so the body may be skipped.
        if (startRestartGroup.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-684938728, i2, -1, "androidx.compose.material3.internal.ProvideContentColorTextStyle (ProvideContentColorTextStyle.kt:38)");
            }
            // textStyle is merged over the ambient style, so its set fields win. The shift moves
            // content's change bits (128/256 to 16/32) into the slot the provider call expects for
            // its lambda.
            CompositionLocals.CompositionLocalProvider(new ThemeStableFlags[]{ContentColorKt.getLocalContentColor().provides(BoxedValue.box_impl(j)), TextKt.getLocalTextStyle().provides(((TextStyle) startRestartGroup.consume(TextKt.getLocalTextStyle())).merge(textStyle))}, function2, startRestartGroup, ((i2 >> 3) & 112) | ThemeStableFlags.$stable);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdatable endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the original i rather than i2, so change bits are
            // recomputed on recomposition.
            endRestartGroup.updateScope(new ContentLambda(j, textStyle, function2, i, 0));
        }
    }
}
