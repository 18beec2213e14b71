/*
 * Composable body that shows the date picker's months as a horizontally snapping lazy row. It
 * skips itself when Compose reports unchanged parameters and remembers a semantics lambda once. It
 * rebuilds the remembered MonthItemsContent only when one of its captured inputs changes. The
 * Any-typed invoke is the untyped entry point and forwards to the typed one.
 */
package unnamed

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.ui.Modifier

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer

class MonthsListContent(
    val listState: LazyListState,
    val dateSelection: id8,
    val calendarModel: p62,
    val dateColors: DateColors,
    val onDateSelected: Function1<Long, Unit>,
    val dateRange: l62,
    val selectedDateMillis: Long?,
    val locale: DateFormatter,
    val dateValidator: rnf,
    val monthFormatter: ClickCallback
) : (Any?, Any?) -> Any? {
    fun invoke(composer: Composer, changedFlags: Int) {
        // If the low two bits of changedFlags equal 2, the parameters are unchanged, so
        // shouldExecute may return false and the whole group is skipped.
        if (!composer.shouldExecute(changedFlags and 3 != 2, changedFlags and 1)) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(1504086906, changedFlags, -1,
                "androidx.compose.material3.HorizontalMonthsList.<anonymous> (DatePicker.kt:1721)")
        }
        // Remembered values are read by position, so this call and the later rememberedValue call
        // must keep their order.
        var semanticsProperties = composer.rememberedValue()
        if (semanticsProperties === Composer.Empty) {
            semanticsProperties = DispatchFunction(16)
            composer.updateRememberedValue(semanticsProperties)
        }
        val modifier: Modifier = SemanticsModifiers.semantics(
            Modifier.Companion,
            false,
            semanticsProperties as Function1<*, *>
        )
        val rstate = listState
        val flingBehavior = SnapFlingDefaults.rememberSnapFlingBehavior(rstate, null, composer, 384, 2)
        // The non-short-circuit or runs every changed check on each pass. Each check reads its own
        // slot, so switching to || would misalign the slots on later compositions.
        val changed = composer.changedInstance(dateSelection) or
                composer.changedInstance(calendarModel) or
                composer.changed(dateColors) or
                composer.changed(onDateSelected) or
                composer.changed(dateRange) or
                composer.changed(selectedDateMillis) or
                composer.changedInstance(locale) or
                composer.changed(dateValidator) or
                composer.changed(monthFormatter)
        var content = composer.rememberedValue()
        if (changed || content === Composer.Empty) {
            val itemsContent = MonthItemsContent(
                dateSelection, calendarModel, dateColors, onDateSelected,
                dateRange, selectedDateMillis, locale, dateValidator, monthFormatter)
            composer.updateRememberedValue(itemsContent)
            content = itemsContent
        }
        LazyRowDsl.LazyRow(modifier, rstate, null, false, null, null, flingBehavior, false, null, content as Function1<*, *>, composer, 0, 444)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Casts the untyped arguments and returns Unit. A non-Composer or non-Number argument throws
     * ClassCastException.
     */
    override fun invoke(composer: Any?, flags: Any?): Any? {
        invoke(composer as Composer, (flags as Number).toInt())
        return Unit
    }
}
