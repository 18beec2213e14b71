/*
 * Callbacks from the month calendar: app bar height, date taps and month changes.
 */
package net.daum.android.cafe.schedule.list.view.calendar;

import org.threeten.bp.LocalDate;

public interface CalendarViewEventListener {
    void updateAppBarHeight(int height);

    void onDateClick(LocalDate selectedDate);

    void updateCurrentMonth(LocalDate localDate);
}
