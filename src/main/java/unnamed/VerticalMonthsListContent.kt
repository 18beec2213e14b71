/*
 * Supplies the content of one item in a vertical list of months. The typed invoke computes the
 * item's month by offsetting the base month by the index, then opens a column node that fills the
 * parent's width. The column shows a subheader through ComposableRenderer under the month subhead
 * font. It remembers range info when both selection ends are set, then draws the month with Month
 * using the clock's current time and the model's locale.
 */
package unnamed

import java.util.Locale
import androidx.compose.material3.internal.CalendarModel
import androidx.compose.material3.internal.CalendarMonth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.material3.TextKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier

class VerticalMonthsListContent(
    val calendarModel: CalendarModel,
    val month: CalendarMonth,
    val selectedStartMillis: Long?,
    val selectedEndMillis: Long?,
    val selectableDates: Function1,
    val clock: CalendarDate,
    val colors: DateFormatter,
    val formatter: DateSelectionOptions,
    val dayProvider: ClickCallback,
    val dayContent: List<Any>,
) : QuadArgFunction {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        invoke(p1 as LazyListScope, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt())
        return Unit
    }

    fun invoke(scope: LazyListScope, i: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // When changed has neither bit of mask 6 set, the composer is asked whether scope changed,
        // and 4 (changed) or 2 (unchanged) is ORed in.
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.changed(scope)) 4 else 2)
        }
        // The index gets the same treatment in bits 0x30: 32 if changed, 16 if not.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(i)) 32 else 16)
        }
        // 0x93 is 147, so the first test is false only when the masked bits are exactly 146.
        // Example: changed = 128 with scope and index unchanged gives dirty = 128 or 2 or 16 =
        // 146, which allows a skip; changed = 0 gives 18, and the body runs.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    682334170,
                    dirty,
                    -1,
                    "androidx.compose.material3.VerticalMonthsList.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DateRangePicker.kt:855)"
                )
            }
            // Index i selects the month i months after month, so index 0 is month itself.
            val u = calendarModel.plusMonths(month, i)
            // fillParentMaxWidth sizes the column to the lazy list's width, which is why the scope
            // is needed.
            val columnModifier = LazyListScope.`fillParentMaxWidth$default`(scope, Modifier.Companion, 0.0f, 1, null)
            val measurePolicy = ColumnKt.columnMeasurePolicy(
                PlacementHelper.INSTANCE.getTop(),
                AlignmentStrategy.Companion.getStart(),
                composer,
                0
            )
            val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap = composer.getCurrentCompositionLocalMap()
            val materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier)
            val nodeCompanion = ComposeUiNode.Companion
            val constructor = nodeCompanion.getConstructor()
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // A new column node is created only while inserting; on recomposition the existing
            // node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val updater = Updater.constructor_impl(composer)
            val setCompositeKeyHash = SharedHelpers.applyMeasurePolicy(
                nodeCompanion,
                updater,
                measurePolicy,
                updater,
                currentCompositionLocalMap
            )
            // The composite key hash is rewritten only on insertion or when the stored value
            // differs from the current hash.
            if (updater.getInserting() || updater.rememberedValue() != currentCompositeKeyHash) {
                SharedHelpers.applyCompositeKeyHash(setCompositeKeyHash, currentCompositeKeyHash, updater, currentCompositeKeyHash)
            }
            Updater.set_impl(updater, materializedModifier, nodeCompanion.getSetModifier())
            // The subheader is the column's first child, drawn by ComposableRenderer under the
            // month subhead font and kept as a remembered composable lambda.
            TextKt.ProvideTextStyle(
                StateReads.getValue(DateRangeFonts.INSTANCE.getRangeSelectionMonthSubheadFont(), composer, 6),
                ComposableLambdaKt.rememberComposableLambda(
                    -577031469,
                    true,
                    ComposableRenderer(colors, u, calendarModel, dayContent, dayProvider),
                    composer,
                    54
                ),
                composer,
                48
            )
            // 시작·끝 날짜가 모두 있을 때만 선택 구간 정보를 기억해 둔다
            var range: RangeInfo? = null
            if (selectedStartMillis != null && selectedEndMillis != null) {
                composer.startReplaceGroup(185956701)
                // The non-short-circuit or runs both changed calls on every pass, so both millis
                // values are always compared and recorded.
                val invalid = composer.changed(selectedStartMillis as Any?) or composer.changed(selectedEndMillis as Any?)
                var value = composer.rememberedValue()
                // Empty means nothing is remembered yet, so range info is computed on the first
                // pass and again whenever either end changes.
                if (invalid || value == Composer.Companion.getEmpty()) {
                    // calculateRangeInfo gets the item's month and the canonical dates of both
                    // selection ends.
                    value = RangeInfo.Companion.calculateRangeInfo(
                        u,
                        calendarModel.getCanonicalDate(selectedStartMillis),
                        calendarModel.getCanonicalDate(selectedEndMillis)
                    )
                    composer.updateRememberedValue(value)
                }
                range = value as RangeInfo?
                composer.endReplaceGroup()
            } else {
                // Without both ends, range stays null and Month receives null.
                composer.startReplaceGroup(186488258)
                composer.endReplaceGroup()
            }
            val utcTimeMillis = clock.getUtcTimeMillis()
            val locale: Locale = calendarModel.getLocale()
            androidx.compose.material3.l.Month(
                u,
                selectableDates,
                utcTimeMillis,
                selectedStartMillis,
                selectedEndMillis,
                range,
                colors,
                formatter,
                dayProvider,
                locale,
                composer,
                0,
            )
            composer.endNode()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
            return
        }
        composer.skipToGroupEnd()
    }
}
