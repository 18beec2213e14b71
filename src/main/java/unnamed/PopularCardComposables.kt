/*
 * Draws three kinds of popular-card content as one three-argument composable function, chosen by
 * kind: a refresh button, a daily footer text and a notice card. first and second hold each kind's
 * captured values, and intArg is a shared integer used as a button argument, a string id or a
 * click index. Every branch takes the Composer and change bits from p2 and p3, runs its body only
 * when those bits allow, and otherwise skips to the group end so the previous output stays. Any
 * kind other than 0 or 1 draws the notice card.
 */
package unnamed

import androidx.compose.ui.node.ComposeUiNode
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

import net.daum.android.cafe.R

import android.content.Context
import android.text.Spanned
import androidx.compose.ui.text.AnnotatedString
import net.daum.android.cafe.model.popular.PopularContent
import net.daum.android.cafe.util.UIUtil
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.IntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.material3.TextKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.ComposablesKt

/**
 * Composable content of the popular cafe cards; [kind] picks which content is drawn.
 */
class PopularCardComposables(
    @JvmField val first: Any?,
    @JvmField val intArg: Int,
    @JvmField val second: Any?,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds a kind-0 instance, storing loadingState as first and onClick as second to match the
     * casts in that branch.
     */
    constructor(intArg: Int, loadingState: IntState, onClick: () -> Unit) : this(loadingState, intArg, onClick, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                // Refresh button of the all-cafe popular list item
                val loadingState = first as IntState
                val onClick = second as () -> Unit
                val composer = p2 as Composer
                val changed = p3 as Int
                // The body runs unless changed masked with 0x11 equals exactly 16: changed 16
                // skips, while 17 or 0 runs.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1726271282, changed, -1, "net.daum.android.cafe.v5.presentation.screen.home.composable.item.HomeAllCafePopularListItem.<anonymous> (HomeAllCafePopularListItem.kt:43)")
                    }
                    // Reading intValue during composition ties this scope to loadingState, so a
                    // new value recomposes the button.
                    val loadingValue = loadingState.intValue
                    // The non-short-circuit or makes every changed() call run, so each of the
                    // three values is recorded in the slot table on every pass.
                    val invalid = composer.changed(loadingState) or composer.changed(intArg) or composer.changed(onClick)
                    var clickAction = composer.rememberedValue()
                    // The click action is rebuilt only when an input changed or nothing was
                    // remembered yet. Otherwise the stored instance is reused, so refreshButton
                    // receives the same lambda across recompositions.
                    if (invalid || clickAction === Composer.Companion.empty) {
                        clickAction = ButtonClickAction(intArg, onClick, loadingState, 3)
                        composer.updateRememberedValue(clickAction)
                    }
                    HomeAllCafePopularListItemKt.refreshButton(loadingValue, intArg, clickAction as () -> Unit, composer, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                // Footer text of the daily popular list
                val context = first as Context
                val footerData = second as DailyFooterData
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2005208814, changed, -1, "net.daum.android.cafe.activity.popular.adapter.vh.PopularDailyFooterItem.<anonymous>.<anonymous> (PopularDailyFooterComposableVH.kt:77)")
                    }
                    val text: AnnotatedString
                    // The Korean locale gets an HTML template filled from intArg, dailyTime and
                    // two theme colors converted to hex, then turned into styled text. Other
                    // locales get the plain string resource intArg.
                    if (LocaleUtils.isKo()) {
                        // Each branch uses its own replace-group key, so switching branches
                        // replaces the group instead of mixing slots. This group is empty because
                        // the Korean path calls no composables.
                        composer.startReplaceGroup(1524416623)
                        composer.endReplaceGroup()
                        val templateMessage: Spanned = CafeTextUtils.getTemplateMessage(
                            context,
                            intArg,
                            ColorUtils.toHexColor(ContextCompat.getColor(context, ColorIds.type_red)),
                            footerData.dailyTime,
                            ColorUtils.toHexColor(ContextCompat.getColor(context, ColorIds.type_1))
                        )
                        text = HtmlTextKt.toAnnotatedString(templateMessage)
                    } else {
                        composer.startReplaceGroup(1524672156)
                        // stringResource is composable, so it is called inside the replace group.
                        text = AnnotatedString(StringResources_androidKt.stringResource(intArg, composer, 0), null, 2, null)
                        composer.endReplaceGroup()
                    }

                    // The text is shown with every other Text option left at its default.
                    TextKt.Text_Z58ophY(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 524286)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Notice card of the popular list
                val onClick = first as (Int) -> Unit
                val content = second as PopularContent
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2137561640, changed, -1, "net.daum.android.cafe.activity.popular.adapter.vh.PopularNotiListItem.<anonymous> (PopularNotiListItem.kt:27)")
                    }
                    val modifierCompanion = Modifier.Companion
                    // The minimum height is 134dp on phones and 110dp on tablets; the width has no
                    // minimum.
                    val minSizeModifier = SizeKt.`defaultMinSize_VpY3zN4$default`(modifierCompanion, 0.0f, Dp.constructor_impl(if (!UIUtil.isTablet()) 134.0f else 110.0f), 1, null)
                    // As with the refresh button, the IndexClickAction is remembered and rebuilt
                    // only when onClick or intArg changes.
                    val invalid = composer.changed(onClick) or composer.changed(intArg)
                    var clickAction = composer.rememberedValue()
                    if (invalid || clickAction === Composer.Companion.empty) {
                        clickAction = IndexClickAction(intArg, 4, onClick)
                        composer.updateRememberedValue(clickAction)
                    }

                    // Padding is added after the clickable, so the touch area covers the padding
                    // and the content sits inside it.
                    val boxModifier = PaddingKt.padding(
                        ButtonClickable.`buttonClickable_Vn3bF5k$default`(minSizeModifier, null, null, clickAction as () -> Unit, 3, null),
                        PopularCardDefaults.INSTANCE.popularCardTypeDefaultPadding
                    )
                    val alignment = Alignment.Companion
                    // The Box aligns children to the top start and does not pass minimum
                    // constraints down to them.
                    val boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.topStart, false)
                    val boxKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val boxLocalMap = composer.currentCompositionLocalMap
                    val boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val boxFactory = nodeCompanion.constructor
                    // A composer without an applier cannot emit nodes, so invalidApplier is called
                    // before any node is started.
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    // A new layout node is created on first insertion. On recomposition the
                    // existing node is reused, and only its measure policy, locals, key hash and
                    // modifier are updated.
                    if (composer.inserting) composer.createNode(boxFactory) else composer.useNode()
                    val boxUpdater = ComposerUpdater.constructor_impl(composer)
                    Outlines.setMeasurePolicyAndLocals(nodeCompanion, boxUpdater, boxMeasurePolicy, boxUpdater, boxLocalMap)
                    ComposerUpdater.set_impl(boxUpdater, boxMaterialized, Outlines.updateCompositeKeyHash(nodeCompanion, boxUpdater, boxKeyHash, boxUpdater))
                    val boxScope = BoxScopeInstance.INSTANCE
                    // The badge is drawn at the box's top start only when an icon exists. The else
                    // branch still opens and closes its own group, so the two cases stay distinct
                    // in the slot table.
                    if (content.icon != null) {
                        composer.startReplaceGroup(-1310268592)
                        CafeBadgeTextKt.CafeBadgeText_JIo3BtE(null, content.icon!!.displayText, null, null, 0L, 0L, 0L, null, composer, 0, 253)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1310145584)
                        composer.endReplaceGroup()
                    }

                    // The column fills the width with 14dp horizontal padding and is centered in
                    // the box, so it overlaps the badge rather than following it.
                    val columnModifier = boxScope.align(
                        PaddingKt.`padding_VpY3zN4$default`(SizeKt.`fillMaxWidth$default`(modifierCompanion, 0.0f, 1, null), Dp.constructor_impl(14.0f), 0.0f, 2, null),
                        alignment.center
                    )
                    val centerHorizontally = alignment.centerHorizontally
                    // Children are spaced 6dp apart and centered horizontally.
                    val columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.spacedBy_0680j_4(Dp.constructor_impl(6.0f)), centerHorizontally, composer, 54)
                    val columnKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier)
                    val columnFactory = nodeCompanion.constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(columnFactory) else composer.useNode()
                    val columnUpdater = ComposerUpdater.constructor_impl(composer)
                    Outlines.setMeasurePolicyAndLocals(nodeCompanion, columnUpdater, columnMeasurePolicy, columnUpdater, columnLocalMap)
                    ComposerUpdater.set_impl(columnUpdater, columnMaterialized, Outlines.updateCompositeKeyHash(nodeCompanion, columnUpdater, columnKeyHash, columnUpdater))
                    // The title may grow to at most 184dp wide; other size bounds stay unset.
                    val titleModifier = SizeKt.`sizeIn_qDBjuR0$default`(modifierCompanion, 0.0f, 0.0f, Dp.constructor_impl(184.0f), 0.0f, 11, null)
                    val title = content.title
                    val textAlign = TextAlign.Companion
                    val centerAlign = textAlign.getCenter_e0LSkKk()
                    val typeRed = CafeTheme.INSTANCE.getColors(composer, 6).getTypeRed(composer, 0)
                    val bold = FontWeight.Companion.bold
                    // The title is centered, bold, 13sp and in the theme's red.
                    PopularCardComposables_.PopularCardTitle_6n_KYRE(titleModifier, title, centerAlign, typeRed, 1, TextUnitKt.getSp(13), bold, composer, 1794054, 0)
                    val contents = content.contents
                    // A null contents becomes an empty string, so the second line is still
                    // composed.
                    PopularCardComposables_.PopularCardTitle_6n_KYRE(null, contents ?: "", textAlign.getCenter_e0LSkKk(), 0L, 0, 0L, null, composer, 0, 121)
                    // The group name comes last in the column.
                    PopularCardComposables_.PopularCardGrpName_mhOCef0(null, content.grpname, 0L, 0L, composer, 0, 13)
                    // The first endNode closes the column and the second closes the box, matching
                    // the two startReusableNode calls in reverse order.
                    composer.endNode()
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
