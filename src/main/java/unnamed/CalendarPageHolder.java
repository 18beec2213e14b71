package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalDate;
import java.util.List;

import net.daum.android.cafe.model.schedule.calendar.DateViewState;

/**
 * One month page of the schedule calendar: the grid view and its CalendarMonthAdapter.
 */
public final class CalendarPageHolder {
    public final RecyclerView view;
    public final CalendarMonthAdapter adapter;

    public CalendarPageHolder(RecyclerView view, CalendarMonthAdapter adapter) {
        this.view = view;
        this.adapter = adapter;
        view.setAdapter(adapter);
    }

    public RecyclerView getView() {
        return view;
    }

    /**
     * The month's height in pixels: weekday names, bottom padding and one line per week.
     */
    public int getViewHeight(Context context) {
        return adapter.getViewHeight(context);
    }

    public void selectTargetDate(LocalDate targetDate) {
        adapter.selectTargetDate(targetDate);
    }

    public void updateCalendarData(List<DateViewState> dateViewStateList, int updateToken) {
        adapter.updateCalendarData(dateViewStateList, updateToken);
    }

    public void updateEmptyCalendar() {
        adapter.updateEmptyCalendar();
    }
}
