/*
 * Renders a scrolling month list for picking a date range, as a composable function object whose
 * invoke draws a LazyColumn. Each day tap goes through a remembered handler that decides whether
 * the tap closes the current range or starts a new one, then calls onDayClick with the start and
 * end. The scroll labels come from string resources and are combined with the list state and a
 * coroutine scope into custom scroll actions. Those actions and the constructor values go to
 * monthsListContent, which fills the column.
 */
package unnamed

import net.daum.android.cafe.R

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.customScrollActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import kotlinx.coroutines.CoroutineScope

class DateRangePickerMonthsList(
    private val startDateMillis: Long?,
    private val endDateMillis: Long?,
    private val onDayClick: (Long?, Long?) -> Unit,
    private val listState: LazyListState,
    private val yearRange: IntRange,
    private val calendarModel: p62,
    private val colors: u62,
    private val dateFormatter: l34,
    private val dateValidator: f34,
    private val selectableDates: l62,
    private val pickerState: rnf,
) : @Composable () -> Unit {

    /**
     * Label passed to customScrollActions for scrolling back; the getter is composable because
     * stringResource can only be called during composition.
     */
    private val prevMonth: String
        @Composable get() = stringResource(R.string.m3c_date_range_picker_scroll_to_previous_month)

    private val nextMonth: String
        @Composable get() = stringResource(R.string.m3c_date_range_picker_scroll_to_next_month)

    @Composable
    override fun invoke() {
        val coroutineScope: CoroutineScope = rememberCoroutineScope()
        // With a start set and no end, a tapped day on or after the start closes the range; any
        // other tap starts a new one. For start 100 and no end, tapping 150 calls onDayClick(100,
        // 150) and tapping 50 calls onDayClick(50, null); tapping the start day itself gives a
        // one-day range. The keys rebuild the handler when the selection changes, so it never
        // compares against a stale start or end.
        val onDayClickRange: (Long) -> Unit =
            remember(
                startDateMillis,
                endDateMillis,
                onDayClick,
            ) {
                {
                        dateInMillis: Long,
                    ->
                    if (startDateMillis != null && endDateMillis == null && dateInMillis >= startDateMillis) {
                        onDayClick(startDateMillis, dateInMillis)
                    } else {
                        onDayClick(dateInMillis, null)
                    }
                }
            }

        val scrollToPreviousText: String = prevMonth
        val scrollToNextText: String = nextMonth
        val customScrollActions =
            customScrollActions(
                listState,
                coroutineScope,
                scrollToPreviousText,
                scrollToNextText,
            )
        // The content lambda is remembered with every value it reads as a key, so LazyColumn gets
        // the same lambda across recompositions until one of those inputs changes.
        LazyColumn(
            modifier =
                Modifier.semantics(mergeDescendants = false, properties = {}),
            state = listState,
            content =
                remember(
                    yearRange,
                    calendarModel,
                    colors,
                    startDateMillis,
                    endDateMillis,
                    onDayClickRange,
                    selectableDates,
                    dateFormatter,
                    dateValidator,
                    pickerState,
                    customScrollActions,
                ) {
                    {
                        monthsListContent(
                            yearRange = yearRange,
                            calendarModel = calendarModel,
                            colors = colors,
                            selectedStartDate = startDateMillis,
                            selectedEndDate = endDateMillis,
                            onDayClick = onDayClickRange,
                            selectableDates = selectableDates,
                            dateFormatter = dateFormatter,
                            pickerState = pickerState,
                            dateValidator = dateValidator,
                            customScrollActions = customScrollActions,
                        )
                    }
                },
        )
    }
}
