/*
 * Composable that draws one Glance text. It turns a Compose text style plus optional color,
 * weight, alignment and line limit into a Glance style and hands that to Glance Text. It compares
 * each parameter with the last composition, skips the body when nothing changed, and fills in
 * defaults for omitted parameters. It then registers a restart lambda so the composer can run it
 * again with the resolved values.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;

import androidx.glance.text.TextKt;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material3.ContentColorKt;

public abstract class CafeGlanceTextKt {
    public static final void CafeGlanceText_ok3c9kE(WidgetModifier modifier, String text, long color, androidx.compose.ui.text.y style, FontWeight fontWeight, TextAlignment textAlign, int maxLines, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(style, "style");
        Composer startRestartGroup = composer.startRestartGroup(1416717495);
        // Bits of defaults mark omitted parameters: 1 is modifier, 4 color, 16 font weight, 32
        // alignment and 64 max lines; text and style can never be omitted.
        int i2 = defaults & 1;
        int i3 = defaults & 4;
        int i5;
        if (i2 != 0) {
            i5 = changed | 6;
        } else {
            // Each parameter owns a three-bit slot in i5 (modifier bits 1-3, text 4-6, color 7-9,
            // style 10-12, and so on); 4 in the slot means changed, 2 means same and 6 means
            // omitted, and a slot the caller already filled is kept as given.
            i5 = (changed & 6) == 0 ? changed | (startRestartGroup.changed(modifier) ? 4 : 2) : changed;
        }
        if ((changed & 48) == 0) {
            i5 |= startRestartGroup.changed(text) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // An omitted color is marked same here because its real value is read from the content
            // color local only after this check.
            i5 |= (defaults & 4) == 0 ? startRestartGroup.changed(color) ? 256 : 128 : 128;
        }
        if ((changed & 3072) == 0) {
            i5 |= startRestartGroup.changed(style) ? 2048 : 1024;
        }
        int i6 = defaults & 16;
        if (i6 != 0) {
            i5 |= 24576;
        } else if ((24576 & changed) == 0) {
            i5 |= startRestartGroup.changed(fontWeight) ? 16384 : 8192;
        }
        int i7 = defaults & 32;
        if (i7 != 0) {
            i5 |= 196608;
        } else if ((196608 & changed) == 0) {
            i5 |= startRestartGroup.changed(textAlign) ? 131072 : 65536;
        }
        int i8 = defaults & 64;
        if (i8 != 0) {
            i5 |= 1572864;
        } else if ((changed & 1572864) == 0) {
            i5 |= startRestartGroup.changed(maxLines) ? 1048576 : 524288;
        }
        // 599186 is the sum of every slot's same bit, so the body is skipped only when all
        // parameters are same or omitted and bit 0 is clear; for example, a changed text sets 32
        // instead of 16, the masked value no longer equals 599186, and the body runs.
        if (startRestartGroup.shouldExecute((599187 & i5) != 599186, i5 & 1)) {
            startRestartGroup.startDefaults();
            if ((changed & 1) == 0 || startRestartGroup.getDefaultsInvalid()) {
                if (i2 != 0) {
                    modifier = WidgetModifier.Companion;
                }
                if (i3 != 0) {
                    color = ((BoxedValue) startRestartGroup.consume(ContentColorKt.getLocalContentColor())).unbox_impl();
                    // -897 clears color's slot (bits 7-9), so a value read from a local carries no
                    // same-or-changed claim to the callees.
                    i5 &= -897;
                }
                if (i6 != 0) {
                    fontWeight = null;
                }
                if (i7 != 0) {
                    textAlign = null;
                }
                if (i8 != 0) {
                    // Integer.MAX_VALUE leaves the line count unlimited.
                    maxLines = Integer.MAX_VALUE;
                }
            } else {
                startRestartGroup.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    i5 &= -897;
                }
            }
            WidgetModifier j67Var = modifier;
            long j = color;
            FontWeight fontWeight2 = fontWeight;
            TextAlignment gchVar = textAlign;
            int i9 = maxLines;
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1416717495, i5, -1, "net.daum.android.cafe.appwidget.composable.CafeGlanceText (CafeGlanceText.kt:24)");
            }
            // The shifts move slots to the callees' positions: style's bits 10-12 become
            // toGlance's first slot, color its second, and for Text, text becomes the first slot,
            // modifier the second and max lines the fourth.
            TextKt.Text(text, j67Var, GlanceTextStyles.toGlance_2rk_Xng(style, j, fontWeight2, gchVar, startRestartGroup, ((i5 >> 6) & 7168) | ((i5 >> 9) & 14) | ((i5 >> 3) & 112) | ((i5 >> 6) & 896), 0), i9, startRestartGroup, ((i5 >> 3) & 14) | ((i5 << 3) & 112) | ((i5 >> 9) & 7168), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            modifier = j67Var;
            color = j;
            fontWeight = fontWeight2;
            textAlign = gchVar;
            maxLines = i9;
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdatable scopeUpdatableEndRestartGroup = startRestartGroup.endRestartGroup();
        if (scopeUpdatableEndRestartGroup != null) {
            scopeUpdatableEndRestartGroup.updateScope(new CafeGlanceTextRestart(modifier, text, color, style, fontWeight, textAlign, maxLines, changed, defaults));
        }
    }
}
