/*
 * Holds one of two Compose lambda bodies, picked by kindA, and both use the stored Function0 and
 * boolean. With kindA 0 it takes a Modifier and returns it wrapped in drawWithCache, driven by a
 * HandleDrawCache built from the current text-selection handle color, the function and the flag.
 * Any other kindA renders a navigation icon button with the search icon and string, hands the flag
 * and function to CafeNavigationIconButton, and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;

import net.daum.android.cafe.R;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.graphics.painter.Painter;

public final class ComposeLambda6 
implements Function3 {
    /**
     * Set only by the constructors: the (Function0, boolean) form gives 0 and the (boolean,
     * Function0) form gives 1, so argument order alone chooses the branch in invoke.
     */
    public final int kindA;
    public final Function0 kindB;
    public final boolean kind;

    public ComposeLambda6(boolean bl, Function0 function0) {
        this.kindA = 1;
        this.kind = bl;
        this.kindB = function0;
    }

    public ComposeLambda6(Function0 function0, boolean bl) {
        this.kindA = 0;
        this.kindB = function0;
        this.kind = bl;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        switch (this.kindA) {
            case 0: {
                Modifier modifier = (Modifier)object;
                Composer composer = (Composer)object2;
                int changedFlags = ((Number)object3).intValue();
                composer.startReplaceGroup(-196777734);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-196777734, changedFlags, -1, "androidx.compose.foundation.text.selection.drawSelectionHandle.<anonymous> (AndroidSelectionHandles.android.kt:129)");
                }
                long handleColor = ((TextSelectionColors)composer.consume(TextSelectionColorsKt.getLocalTextSelectionColors())).getHandleColor_0d7_KjU();
                // The non-short-circuit | makes the composer record all three inputs on every
                // pass. With ||, a true first check would skip the later ones and shift the
                // remembered slots.
                boolean changed = composer.changed(handleColor) | composer.changed(this.kindB) | composer.changed(this.kind);
                Object remembered = composer.rememberedValue();
                // The cache is rebuilt on the first composition, when nothing is remembered yet,
                // or when the color, function or flag changed. Otherwise the same HandleDrawCache
                // is reused.
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new HandleDrawCache(handleColor, this.kindB, this.kind);
                    composer.updateRememberedValue(remembered);
                }
                // The remembered value is passed as the Function1 that drawWithCache expects.
                Modifier result = DrawModifierKt.drawWithCache(modifier, (Function1)remembered);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceGroup();
                return result;
            }
            default: {
                Composer composer = (Composer)object2;
                int changedFlags = ((Number)object3).intValue();
                // Skips the body only when bit 0x10 of changedFlags is set, bit 0x01 is clear and
                // the composer allows skipping. For example, flags 0x10 give 16 and can skip,
                // while 0x11 gives 17 and always composes.
                if (((changedFlags & 0x11) != 16 || !composer.getSkipping())) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1237923975, changedFlags, -1, "net.daum.android.cafe.activity.myhome.composable.MyHomeNavigationBar.<anonymous> (MyHomeNavigationBar.kt:30)");
                    }
                    Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_nav_44_search, composer, 0);
                    String label = StringResources_androidKt.stringResource(R.string.search, composer, 0);
                    CafeNavigationBarKt.CafeNavigationIconButton_sTxsimY(null, painter, label, false, 0L, 0L, 0L, this.kind, this.kindB, composer, Painter.$stable << 3, 121);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
