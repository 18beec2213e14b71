/*
 * Extends a Modifier with a drawn oval badge inside a Compose composition. It is invoked with the
 * modifier, the Composer and the changed bit flags. It converts 4 dp and an 8 dp by 8 dp offset to
 * pixels with the current density, then remembers one OvalDrawAction keyed on the color, the
 * packed offset and the pixel size. The replace group and the two trace events are opened and
 * closed in pairs, and each start must stay matched by its end.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.unit.Density;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.draw.DrawModifierKt;

public final class BadgeDrawModifierFactory implements Function3 {
    public final long badgeColor;

    public BadgeDrawModifierFactory(long color) {
        this.badgeColor = color;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        Modifier modifierInstance = (Modifier) modifier;
        Composer composerInstance = (Composer) composer;
        int changedValue = ((Integer) changed).intValue();
        // getClass() is called only so that a null modifier throws NullPointerException here.
        modifierInstance.getClass();
        composerInstance.startReplaceGroup(-1105376031);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1105376031, changedValue, -1, "net.daum.android.cafe.v5.presentation.screen.composable.common.CafeNavigationButton.<anonymous> (CafeNavigationBar.kt:239)");
        }
        // 4.dp, converted to pixels below
        float dpXN = 4.0f;
        float dpXMachineN = Dp.constructor_impl(dpXN);
        // This keeps bits 2, 4 and 8 of the changed flags and sets 16 and 32. For changed = 6 it
        // gives 6 | 48 = 54, a value used only as trace data.
        int intWidgetN = (changedValue & 14) | 48;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1642671441, intWidgetN, -1, "net.daum.android.cafe.v5.presentation.screen.composable.common.badge (CafeNavigationBar.kt:248)");
        }
        // Calculate pixel values
        Density density2 = (Density) composerInstance.consume(CompositionLocals.getLocalDensity());
        float dpXMachinePx = density2.toPx_0680j_4(dpXMachineN);
        // At density 2 both offsets become 16f, whose raw bits are 0x41800000, so the packing
        // below yields the long 0x4180000041800000. The mask keeps a negative y from
        // sign-extending over the x half.
        float baseOffsetPx = density2.toPx_0680j_4(Dp.constructor_impl(8.0f));
        float baseOffsetYPx = density2.toPx_0680j_4(Dp.constructor_impl(8.0f));
        
        // Packs x into the high and y into the low 32 bits
        long offset = Offset.constructor_impl((long) Float.floatToRawIntBits(baseOffsetPx) << 32
                | Float.floatToRawIntBits(baseOffsetYPx) & 0xffffffffL);
        Modifier.Companion modifierInstanceN = Modifier.Companion;
        
        long colorInstance = this.badgeColor;
        // All three changed() calls must run on every composition, in this order, because each one
        // checks and records its own slot. A new OvalDrawAction is built when any key differs or
        // when nothing has been remembered yet.
        boolean changedN = composerInstance.changed(colorInstance);
        boolean changedXN = changedN | composerInstance.changed(offset);
        changedN = composerInstance.changed(dpXMachinePx);
        changedN |= changedXN;
        Object lambda = composerInstance.rememberedValue();
        
        if (!changedN && lambda != Composer.Companion.getEmpty()) {
            // remembered value is reused
        } else {
            OvalDrawAction functionInstanceN = new OvalDrawAction(colorInstance, offset, dpXMachinePx);
            composerInstance.updateRememberedValue(functionInstanceN);
            lambda = functionInstanceN;
        }
        
        // The badge draw modifier starts from Modifier.Companion and is appended after the
        // incoming chain, so the elements already in that chain come first.
        Modifier modifierInstance2N = modifierInstance.then(DrawModifierKt.drawWithContent(modifierInstanceN, (Function1) lambda));

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composerInstance.endReplaceGroup();
        return modifierInstance2N;
    }
}
