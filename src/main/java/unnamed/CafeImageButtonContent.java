/*
 * Composable lambda body for an image button. When the Compose runtime invokes it, it either skips
 * the group or builds a remembered inner lambda that draws the painter, then renders an IconButton
 * with the stored click handler, modifier, enabled flag and colors. All inputs are captured in
 * final fields at construction.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.graphics.painter.Painter;

public final class CafeImageButtonContent implements Function22 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final ButtonColorSpec colors;
    public final Painter painter;
    public final String contentDescription;
    public final ColorFilter2 colorFilter;

    public CafeImageButtonContent(Function0 function0, Modifier modifier2, boolean enabled, ButtonColorSpec buttonColorSpec, Painter painter, String str, ColorFilter2 colorFilter2) {
        this.onClick = function0;
        this.modifier = modifier2;
        this.enabled = enabled;
        this.colors = buttonColorSpec;
        this.painter = painter;
        this.contentDescription = str;
        this.colorFilter = colorFilter2;
    }

    @Override // unnamed.Function22
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The first argument is true unless the low two bits of intValue equal 2. For example,
        // intValue 2 passes false, which lets the composer skip and fall through to
        // skipToGroupEnd, while intValue 0 or 1 passes true.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Trace start and end are guarded by the same check, so a trace section is opened and
            // closed only while tracing is on.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1434262483, intValue, -1, "net.daum.android.cafe.v5.presentation.screen.composable.common.CafeImageButton.<anonymous> (CafeButton.kt:77)");
            }
            // The inner lambda is remembered under its key so that recompositions reuse it; it
            // carries the painter, the content description and the color filter.
            ComposableLambdaHolder content = ComposableLambdaKt.rememberComposableLambda(712485323, true, new ComposableLambdaAdapter(this.painter, 2, this.contentDescription, this.colorFilter), composer, 54);
            IconButtons.IconButton(this.onClick, this.modifier, this.enabled, this.colors, null, null, content, composer, 1572864, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the composer's group structure intact when this body does not need
            // to run.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
