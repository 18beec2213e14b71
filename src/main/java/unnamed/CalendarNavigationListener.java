/*
 * Forwards month navigation to a MaterialCalendar by calling its o method, with true for next and
 * false for previous, and returns that call's boolean result unchanged.
 */
package unnamed;

import com.google.android.material.datepicker.MaterialCalendar;

public final class CalendarNavigationListener implements MonthNavigationListener {
    public final MaterialCalendar calendar;

    public CalendarNavigationListener(MaterialCalendar materialCalendar) {
        this.calendar = materialCalendar;
    }

    @Override // unnamed.MonthNavigationListener
    public boolean onMonthNavigationNext() {
        return this.calendar.o(true);
    }

    @Override // unnamed.MonthNavigationListener
    public boolean onMonthNavigationPrevious() {
        return this.calendar.o(false);
    }
}
