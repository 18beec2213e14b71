/*
 * Compose modifier factory with the (Modifier, Composer, changed) shape. It converts two Dp widths
 * to pixels using the current density. It then keeps a remembered StrokeDrawer built from those
 * pixels plus factor and color, and appends a drawWithCache modifier that uses it. The drawer is
 * rebuilt only when one of those inputs changes.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.unit.Density;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.draw.DrawModifierKt;

public final class DashedBorderModifier implements Function3 {
    public final float factor;
    public final long color;
    public final float firstDp;
    public final float secondDp;

    public DashedBorderModifier(float factor, long color, float firstDp, float secondDp) {
        this.factor = factor;
        this.color = color;
        this.firstDp = firstDp;
        this.secondDp = secondDp;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        modifier.getClass();
        // Opens a replace group that endReplaceGroup closes later. The method has no early return,
        // so the two stay paired.
        composer.startReplaceGroup(119909140);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(119909140, intValue, -1, "net.daum.android.cafe.extension.dashedBorder.<anonymous> (Modifier.kt:128)");
        }
        // The pixel sizes follow the density in the current composition, so they change when the
        // screen density changes.
        Density density = (Density) composer.consume(CompositionLocals.getLocalDensity());
        float px = density.toPx_0680j_4(this.firstDp);
        float px2 = density.toPx_0680j_4(this.secondDp);
        Modifier.Companion companion = Modifier.Companion;
        boolean pxChanged = composer.changed(px);
        float factor = this.factor;
        // Non-short-circuit | calls composer.changed for every input on every pass. The slots it
        // reads must be visited in the same order each time.
        boolean changed = pxChanged | composer.changed(factor) | composer.changed(px2);
        long color = this.color;
        boolean anyChanged = composer.changed(color) | changed;
        Object remembered = composer.rememberedValue();
        // Builds the drawer on first composition, when the slot is empty, or when any input
        // changed. Otherwise the remembered instance is reused.
        if (anyChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new StrokeDrawer(px, factor, px2, 0, color);
            composer.updateRememberedValue(remembered);
        }
        // Appended after the incoming modifier, so earlier modifiers keep their place.
        Modifier result = modifier.then(DrawModifierKt.drawWithCache(companion, (Function1) remembered));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return result;
    }
}
