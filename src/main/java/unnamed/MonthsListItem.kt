/*
 * Renders one entry of a lazy list of months: invoke offsets the stored starting month by the
 * item's index through the calendar, then passes that month, the clock's current UTC time, the
 * selection, validator, colors and both callbacks to l.Month.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.l
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class MonthsListItem(
    private val calendar: p62,
    private val month: u62,
    private val onDateSelectionChange: (Long) -> Unit,
    private val clock: l62,
    private val selectedDateMillis: Long?,
    private val dateValidator: l34,
    private val colors: rnf,
    private val onDateSelected: f34,
) {
    @Composable
    fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        // The item at index shows the month that lies index months after the first one.
        val displayedMonth = calendar.plusMonths(month, index)

        // fillParentMaxWidth exists only on LazyItemScope, hence the with block; each month spans
        // the list's full width, pinned top-start.
        Box(modifier = with(itemScope) { Modifier.fillParentMaxWidth() }, contentAlignment = Alignment.TopStart) {
            l.Month(
                displayedMonth,
                onDateSelectionChange,
                clock.utcTimeMillis,
                selectedDateMillis,
                null,
                null,
                dateValidator,
                colors,
                onDateSelected,
                calendar.locale
            )
        }
    }
}
