/*
 * Defines the operations a calendar display offers its caller: build the month pages with today's
 * page index, select a date on a given page, register an event callback, follow a ViewPager's
 * scrolling, and refresh a range of date states.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import java.time.LocalDate;
import java.util.List;

import net.daum.android.cafe.model.schedule.calendar.CalendarMonthData;
import net.daum.android.cafe.model.schedule.calendar.DateViewState;

public interface CalendarView {
    void createCalendarPages(List<CalendarMonthData> dataList, int todayPageIndex);

    void selectTargetDate(LocalDate localDate, int pageIndex);

    void setViewEventListener(CalendarCallback calendarCallback);

    void syncScrollWithViewPager(ViewPager viewPager);

    void updateCalendarPage(List<DateViewState> dateViewStates, int startPosition, int endPosition);
}
