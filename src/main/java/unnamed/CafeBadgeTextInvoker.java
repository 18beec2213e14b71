/*
 * Replays a call to CafeBadgeTextKt.CafeBadgeText_JIo3BtE with arguments captured at construction.
 * As a Function2 of Composer and Integer it has the Compose restart-lambda shape, so each invoke
 * re-runs the composable with the same modifier, text, padding, style, sizes and description.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CafeBadgeTextInvoker implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final long $cornerDp;
    public final String $description;
    public final long $endPaddingDp;
    public final PaddingValues $padding;
    public final Modifier $modifier;
    public final long $startPaddingDp;
    public final String $text;
    public final androidx.compose.ui.text.y $textStyle;

    public CafeBadgeTextInvoker(Modifier modifier, String str, PaddingValues paddingValues, androidx.compose.ui.text.y textStyle, long j, long j2, long j3, String str2, int i, int i2) {
        this.$modifier = modifier;
        this.$text = str;
        this.$padding = paddingValues;
        this.$textStyle = textStyle;
        this.$startPaddingDp = j;
        this.$endPaddingDp = j2;
        this.$cornerDp = j3;
        this.$description = str2;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORs the low bit into the captured $changed flags and passes them through
        // updateChangedFlags before the call, while $default is forwarded exactly as captured.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        CafeBadgeTextKt.CafeBadgeText_JIo3BtE(this.$modifier, this.$text, this.$padding, this.$textStyle, this.$startPaddingDp, this.$endPaddingDp, this.$cornerDp, this.$description, composer, updateChangedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
