/*
 * Callback for calendar events: a clicked date, the month now shown, and app bar height updates.
 */
package unnamed;

import java.time.LocalDate;

public interface CalendarCallback {
    void onDateClick(LocalDate localDate);

    void updateAppBarHeight(int i, int i2);

    void updateCurrentMonth(LocalDate localDate);
}
