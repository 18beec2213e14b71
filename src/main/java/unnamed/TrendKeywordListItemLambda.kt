/*
 * Renders one trend keyword entry in a Glance widget. It shows an 18 by 24 dp image from the icon
 * resource, an optional 4 dp spacer, and then the keyword term in bold body2 with the theme's
 * white-only color. The first argument is ignored. The second must be a Composer and the third an
 * Int change flag.
 */
package unnamed

import net.daum.android.cafe.v5.presentation.theme.CafeTheme

import androidx.glance.ImageKt
import androidx.glance.layout.SpacerKt
import net.daum.android.cafe.v5.presentation.model.home.HomeTrendKeywordItem
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.ComposerKt

class TrendKeywordListItemLambda(
    val keyword: HomeTrendKeywordItem.Keyword,
    val iconRes: Int,
    val showSpacer: Boolean,
) : Function3<Any?, Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // These casts throw ClassCastException when given any other types.
        val composer = p2 as Composer
        val changed = p3 as Int
        // The first test is false only when the bits of changed under 0x11 equal 16; for example
        // changed = 16 gives false and changed = 17 gives true. A false answer skips the group.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    715024305,
                    changed,
                    -1,
                    "net.daum.android.cafe.appwidget.trend.TrendKeywordListItem.<anonymous>.<anonymous> (TrendWidgetCompose.kt:233)"
                )
            }
            val modifierCompanion = GlanceModifier.Companion
            val iconModifier = GlanceSizeModifiers.height_3ABfNKs(
                GlanceSizeModifiers.width_3ABfNKs(modifierCompanion, Dp.constructor_impl(18.0f)),
                Dp.constructor_impl(24.0f)
            )
            // The image is given an empty content description.
            ImageKt.Image_GCr5PR4(ImageKt.ImageProvider(iconRes), "", iconModifier, 0, null, composer, 48, 24)
            if (showSpacer) {
                // Each branch opens a replace group with its own key, so toggling showSpacer swaps
                // whole groups and the spacer's slots never line up against the other branch.
                composer.startReplaceGroup(-56404738)
                SpacerKt.Spacer(
                    GlanceSizeModifiers.width_3ABfNKs(modifierCompanion, Dp.constructor_impl(4.0f)),
                    composer,
                    0,
                    0
                )
            } else {
                composer.startReplaceGroup(-1748503631)
            }
            composer.endReplaceGroup()
            val term = keyword.term
            val theme = CafeTheme.INSTANCE
            CafeGlanceTexts.CafeGlanceText_ok3c9kE(
                null,
                term,
                theme.getColors(composer, 6).getTypeOnlyWhite(composer, 0),
                GlanceTextStyles.`bold$default`(theme.getTypography(composer, 6).getBody2(), false, 1, null),
                null,
                null,
                1,
                composer,
                1572864,
                49
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }

        return Unit
    }
}
