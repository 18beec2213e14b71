/*
 * Shares one "MM.dd" formatter and reads the current day, hour and minute from the device's
 * default zone.
 */
package unnamed;

import java.time.LocalDateTime;
import java.time.ZoneId;

public abstract class DateTimeUtils {
    public static final KstDateFormatter MONTH_DAY_FORMAT = new KstDateFormatter("MM.dd");

    /**
     * Returns the same instance as MONTH_DAY_FORMAT, not a copy.
     */
    public static final KstDateFormatter getSEARCH_HISTORY_DATE_FORMAT() {
        return MONTH_DAY_FORMAT;
    }

    public static final DayHour getCurrentDayHour() {
        // Each call reads the clock anew, so separate calls can straddle an hour change.
        LocalDateTime nowKST = LocalDateTime.now(ZoneId.systemDefault());
        return new DayHour(nowKST.getDayOfMonth(), nowKST.getHour());
    }

    public static final HourMin getCurrentHourMin() {
        LocalDateTime nowKST = LocalDateTime.now(ZoneId.systemDefault());
        return new HourMin(nowKST.getHour(), nowKST.getMinute());
    }
}
