/*
 * Declares the view side of the month calendar: one pager page per month, built by render, then
 * filled with per-day states through updateCalendar or blanked through
 * showEmptyCalendarWithoutSchedule. Selection, page syncing with a second pager, and event
 * callbacks are also routed through this contract.
 */
package net.daum.android.cafe.schedule.list.view.calendar;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

import net.daum.android.cafe.schedule.list.view.calendar.model.CalendarMonthData;
import net.daum.android.cafe.schedule.list.view.calendar.model.DateViewState;

import org.threeten.bp.LocalDate;

public interface CafeCalendarContract {

    interface View {

        void updateCalendar(List<DateViewState> dateViewStates, int dateSize, int positionIndex);

        void render(List<CalendarMonthData> calendarPageSet, int specIndex);

        void showEmptyCalendarWithoutSchedule(int calendarHeight);

        void selectTargetDate(LocalDate selectedDate, int position);

        void setViewEventListener(CalendarViewEventListener calendarViewEventListener);

        void syncScrollWithViewPager(ViewPager viewPager);
    }

}
