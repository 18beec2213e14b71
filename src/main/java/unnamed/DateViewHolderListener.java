package unnamed;

import java.util.function.Consumer;

import net.daum.android.cafe.model.schedule.calendar.CalendarMonthData;
import net.daum.android.cafe.model.schedule.calendar.DateViewState;

/**
 * Takes a date cell's click (its adapter position): the day becomes the month's selection and
 * the adapter's listener gets its date. A leading blank cell is ignored.
 */
public final class DateViewHolderListener implements Consumer<Integer> {
    public final CalendarMonthAdapter adapter;

    public DateViewHolderListener(CalendarMonthAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Integer position) {
        CalendarMonthData monthData = adapter.monthData;
        int index = position - monthData.getWeekOffset();
        if (index < 0) {
            return;
        }
        DateViewState dateViewState = monthData.getDateViewState(index);
        monthData.setSelect(index);
        adapter.notifyDataSetChanged();
        // Cells carry only the day of month, so the date is rebuilt from the month's date.
        adapter.onDateSelected.accept(monthData.getDate().withDayOfMonth(dateViewState.getDate()));
    }
}
