/*
 * Collects values from a flow and, for each one, reports the month shown at the top of a lazy list
 * by calling onMonthChanged with that month's start time in UTC milliseconds. The emitted value
 * itself is ignored; only the list's first visible item index counts.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.internal.CalendarModel;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlinx.coroutines.flow.FlowCollector;

public final class LazyListMonthEmitter implements FlowCollector {
    public final LazyListState listState;
    public final Function1 onMonthChanged;
    public final IntRange yearMonthRange;
    public final CalendarModel monthProvider;

    public LazyListMonthEmitter(LazyListState lazyListState, Function1 onMonthChanged, CalendarModel monthProvider, IntRange yearMonthRange) {
        this.listState = lazyListState;
        this.onMonthChanged = onMonthChanged;
        this.monthProvider = monthProvider;
        this.yearMonthRange = yearMonthRange;
    }

    public final Object emit(int ignored, Continuation<? super Unit> continuation) {
        LazyListState lazyListState = this.listState;
        // Each list item is one month, twelve items per year
        int year = lazyListState.getFirstVisibleItemIndex() / 12;
        int month = (lazyListState.getFirstVisibleItemIndex() % 12) + 1;
        // Example: with a range starting at 2000, index 14 gives year offset 1 and month 3, so
        // March 2001; index 0 is January of the first year.
        int absoluteYear = this.yearMonthRange.getFirst() + year;

        Long totalMillis = Boxing.boxLong(this.monthProvider.getMonth(absoluteYear, month).getStartUtcTimeMillis());

        this.onMonthChanged.invoke(totalMillis);
        return Unit.INSTANCE;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return emit(((Number) value).intValue(), continuation);
    }
}
