/*
 * Composable that draws a Material3 Card, places padding outside the caller's modifier, and fills
 * in defaults for every parameter whose bit is set in defaultFlags. It first builds per-parameter
 * change bits. When nothing changed and the composer may skip, the body is skipped. Otherwise it
 * resolves defaults, builds card colors and elevation from the arguments, and calls CardKt.Card.
 * Last, it hands the composer a CafeCardContent holding the arguments, so the card can recompose
 * on its own.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.CardKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.material3.CardDefaults;
import androidx.compose.ui.unit.Dp;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;

import net.daum.android.cafe.v5.presentation.theme.CafeTheme;

import androidx.compose.runtime.Composer;

public abstract class CafeCardKt {
    public static final void CafeCard_vywBR7E(Modifier modifier, PaddingValues paddingValues, Shape sheetColors, long j, long j2, float f, Function3 content, Composer composer, int changedFlags, int defaultFlags) {
        // getClass forces a NullPointerException for null content before any group is opened.
        content.getClass();
        // The key matches the one passed to traceEventStart, and the group is closed by
        // endRestartGroup on both branches.
        Composer startedComposer = composer.startRestartGroup(1811377826);
        // Compose change-tracking bits, one group per parameter.
        int i5 = defaultFlags & 1;
        int dirty;
        // For modifier, a default forces both bits (6). Otherwise the composer's comparison yields
        // 4 for changed or 2 for unchanged, unless the caller already filled the group.
        if (i5 != 0) {
            dirty = changedFlags | 6;
        } else if ((changedFlags & 6) == 0) {
            dirty = (startedComposer.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        int i6 = defaultFlags & 2;
        if (i6 != 0) {
            dirty |= 48;
        } else if ((changedFlags & 48) == 0) {
            dirty |= startedComposer.changed(paddingValues) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            // A defaulted shape or color is reported as unchanged here; its group is cleared later
            // once the default is known.
            dirty |= ((defaultFlags & 4) == 0 && startedComposer.changed(sheetColors)) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            dirty |= ((defaultFlags & 8) == 0 && startedComposer.changed(j)) ? 2048 : 1024;
        }
        if ((changedFlags & 24576) == 0) {
            dirty |= ((defaultFlags & 16) == 0 && startedComposer.changed(j2)) ? 16384 : 8192;
        }
        int i7 = defaultFlags & 32;
        if (i7 != 0) {
            dirty |= 196608;
        } else if ((changedFlags & 196608) == 0) {
            dirty |= startedComposer.changed(f) ? 131072 : 65536;
        }
        if ((changedFlags & 1572864) == 0) {
            dirty |= startedComposer.changedInstance(content) ? 1048576 : 524288;
        }
        // 599187 keeps bit 0 plus the low "same" bit of every group, so 599186 means every
        // argument is unchanged or static. For example, a new content lambda sets 1048576 instead
        // of 524288, which breaks the match and forces the body to run.
        if (((dirty & 599187) != 599186 || !startedComposer.getSkipping())) {
            startedComposer.startDefaults();
            // When bit 0 of changedFlags is set and defaults are still valid, the defaults from
            // the earlier pass are kept. The masks -897, -7169 and -57345 clear the whole
            // three-bit group of shape, j and j2 respectively.
            if ((changedFlags & 1) != 0 && !startedComposer.getDefaultsInvalid()) {
                startedComposer.skipToGroupEnd();
                if ((defaultFlags & 4) != 0) {
                    dirty &= -897;
                }
                if ((defaultFlags & 8) != 0) {
                    dirty &= -7169;
                }
                if ((defaultFlags & 16) != 0) {
                    dirty &= -57345;
                }
            } else {
                // Defaults: an empty Modifier, padding of 16dp and 5dp, 10dp rounded corners, the
                // theme's bg1White and type1 colors, and 5dp elevation.
                if (i5 != 0) {
                    modifier = Modifier.Companion;
                }
                if (i6 != 0) {
                    paddingValues = PaddingKt.PaddingValues_YgX7TsA(Dp.constructor_impl(16.0F), Dp.constructor_impl(5.0F));
                }
                if ((defaultFlags & 4) != 0) {
                    sheetColors = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(10.0F));
                    dirty &= -897;
                }
                if ((defaultFlags & 8) != 0) {
                    j = CafeTheme.INSTANCE.getColors(startedComposer, 6).getBg1White(startedComposer, 0);
                    dirty &= -7169;
                }
                if ((defaultFlags & 16) != 0) {
                    j2 = CafeTheme.INSTANCE.getColors(startedComposer, 6).getType1(startedComposer, 0);
                    dirty &= -57345;
                }
                if (i7 != 0) {
                    f = Dp.constructor_impl(5.0F);
                }
            }
            startedComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1811377826, dirty, -1, "net.daum.android.cafe.v5.presentation.screen.composable.common.CafeCard (CafeCard.kt:25)");
            }
            // Padding is applied first and the caller's modifier chained after it, so the padding
            // sits outside whatever the caller adds.
            Modifier modifierPadding = PaddingKt.padding(Modifier.Companion, paddingValues).then(modifier);
            CardDefaults cardDefaults = CardDefaults.INSTANCE;
            // Shifting by 9 moves j's group (bits 10–12) to mask 14 and j2's group (bits 13–15) to
            // mask 112, the slots of cardColors' first two parameters.
            int i8 = dirty >> 9;
            // f's group moves down 15 bits into elevation's first slot. dirty >> 3 & 458864 moves
            // shape's group into Card's second slot and content's into its sixth.
            CardKt.Card(modifierPadding, sheetColors, cardDefaults.cardColors_ro_MJ88(j, j2, 0L, 0L, startedComposer, i8 & 14 | 24576 | i8 & 112, 12),
                    cardDefaults.cardElevation_aqJV_2Y(f, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, startedComposer, dirty >> 15 & 14 | 1572864, 62), null,
                    content, startedComposer, dirty >> 3 & 458864, 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
        }
        // When the composer returns a scope, it gets the arguments and flags so this card can be
        // recomposed later.
        ScopeUpdateScope scopeUpdatable = startedComposer.endRestartGroup();
        if (scopeUpdatable != null) {
            scopeUpdatable.updateScope(new CafeCardContent(modifier, paddingValues, sheetColors, j, j2, f, content, changedFlags, defaultFlags));
        }
    }
}
