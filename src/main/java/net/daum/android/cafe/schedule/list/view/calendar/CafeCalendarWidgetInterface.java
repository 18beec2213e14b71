/*
 * Lists the calls a month calendar widget offers its host: building all month pages and jumping to
 * one, refilling one page's days, selecting a date on a page, setting the event listener, and
 * tying its page index to another ViewPager.
 */
package net.daum.android.cafe.schedule.list.view.calendar;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

import net.daum.android.cafe.schedule.list.view.calendar.model.CalendarMonthData;
import net.daum.android.cafe.schedule.list.view.calendar.model.DateViewState;

import org.threeten.bp.LocalDate;

public interface CafeCalendarWidgetInterface {

    void updateCalendarPage(List<DateViewState> schedules, int scheduleStartDay, int calendarPageIndex);

    void createCalendarPages(List<CalendarMonthData> totalCalendarPages, int jumpIndex);

    void selectTargetDate(LocalDate selectedDate, int calendarPageIndex);

    void setViewEventListener(CalendarViewEventListener calendarViewEventListener);

    void syncScrollWithViewPager(ViewPager viewPager);

}
