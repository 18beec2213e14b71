/*
 * Supplies one of three composable content bodies as a single three-argument function, with the
 * body chosen by the mode fixed at construction. Each branch casts the untyped scope, composer and
 * change flags, then either emits UI through the composer or skips the group. Emission is wrapped
 * in trace start and end calls when tracing is active. Mode 0 draws an icon in a box scope, mode 1
 * lays out an icon, a spacer and text in a row, and any other mode draws an image in a box scope;
 * every branch returns UnitResult.INSTANCE.
 */
package unnamed

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.runtime.ComposerKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.ImageKt
import androidx.compose.material3.TextKt
import androidx.compose.ui.unit.Dp

class IconContentLambda(
    @JvmField val painter: Painter,
    @JvmField val text: String,
    @JvmField val mode: Int
) : Function3<Any, Any, Any, Any?> {
    /**
     * The arguments arrive as Any, so a scope or composer of the wrong type for the mode fails
     * with a ClassCastException at the casts below.
     */
    override fun invoke(
        scope: Any,
        composer: Any,
        changed: Any
    ): Any? = when (mode) {
        // Box variant: the icon receives both the painter and the text.
        0 -> {
            scope as BoxLayoutScope
            val composerState = composer as CompositionComposer
            val changedFlags = changed as Int
            // Runs the body unless nothing changed and the composer allows skipping
            if (composerState.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                // Trace calls are made only while tracing is in progress, and the end call is
                // guarded the same way so starts and ends stay paired.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -1551875935,
                        changedFlags,
                        -1,
                        "net.daum.android.cafe.v5.presentation.screen.composable.common.CafeBadgedIcon.<anonymous> (CafeBadgeText.kt:106)"
                    )
                }
                IconComposables.Icon_ww6aTOc_3(
                    painter,
                    text,
                    null,
                    0L,
                    composerState,
                    Painter.`$stable`,
                    12
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                // The skip path emits nothing and makes no trace calls.
                composerState.skipToGroupEnd()
            }
            UnitResult.INSTANCE
        }
        1 -> {
            scope as RowLayoutScope
            val composerState = composer as CompositionComposer
            val changedFlags = changed as Int
            // Same execute-or-skip test as mode 0, based on the 0x11 mask and the low bit of the
            // change flags.
            if (composerState.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        1326358643,
                        changedFlags,
                        -1,
                        "net.daum.android.cafe.v5.presentation.screen.composable.common.CafeBottomIconTextButton.<anonymous> (CafeBottomTabBar.kt:176)"
                    )
                }
                // Here the icon gets an empty string instead of the text, which the Text call
                // below shows on its own; only this branch ORs the flag argument with 0x30.
                IconComposables.Icon_ww6aTOc_3(
                    painter,
                    "",
                    null,
                    0L,
                    composerState,
                    Painter.`$stable` or 0x30,
                    12
                )
                val modifierCompanion: LayoutModifierCompanion = LayoutModifier.Companion
                // A fixed 2 dp wide spacer separates the icon from the text along the row.
                SpacerKt.Spacer(
                    SizeModifiers.width_3ABfNKs(
                        modifierCompanion,
                        Dp.constructor_impl(2.0f)
                    ),
                    composerState,
                    6
                )
                // Only the top padding is given; mask 13 leaves the other sides at their defaults
                val textModifier: LayoutModifier = PaddingKt.`padding_qDBjuR0$default`(
                    modifierCompanion,
                    0.0f,
                    Dp.constructor_impl(1.0f),
                    0.0f,
                    0.0f,
                    13,
                    null
                )
                // Text receives the padded modifier built above, so it sits 1 dp below the top of
                // the row.
                TextKt.Text_Nvy7gAk(
                    text,
                    textModifier,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    1,
                    0,
                    null,
                    null,
                    composerState,
                    48,
                    24576,
                    245756
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composerState.skipToGroupEnd()
            }
            UnitResult.INSTANCE
        }
        else -> {
            // Any mode other than 0 or 1, including negative values, lands here and draws an Image
            // with the text as its second argument.
            scope as BoxLayoutScope
            val composerState = composer as CompositionComposer
            val changedFlags = changed as Int
            if (composerState.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        786656586,
                        changedFlags,
                        -1,
                        "net.daum.android.cafe.v5.presentation.screen.composable.common.CafeNavigationImageButton.<anonymous> (CafeNavigationBar.kt:219)"
                    )
                }
                ImageKt.Image(
                    painter,
                    text,
                    null,
                    null,
                    null,
                    0.0f,
                    null,
                    composerState,
                    Painter.`$stable`,
                    124
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composerState.skipToGroupEnd()
            }
            UnitResult.INSTANCE
        }
    }
}
