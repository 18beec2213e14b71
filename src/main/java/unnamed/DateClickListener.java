/*
 * Forwards a clicked LocalDate to the owning pager adapter's callback, which is read fresh on each
 * click.
 */
package unnamed;

import java.time.LocalDate;
import java.util.function.Consumer;

public final class DateClickListener implements Consumer {
    public final CalendarPagerAdapter owner;

    @Override
    public void accept(Object obj) {
        CalendarCallback callback;
        LocalDate localDate = (LocalDate) obj;
        callback = this.owner.callback;
        // With no callback set, the click is ignored; otherwise the callback is cast to
        // CalendarViewListener.
        if (callback != null) {
            ((CalendarViewListener) callback).onDateClick(localDate);
        }
    }

    public DateClickListener(CalendarPagerAdapter calendarPagerAdapter) {
        this.owner = calendarPagerAdapter;
    }
}
