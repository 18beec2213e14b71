/*
 * Orders ScheduleViewData by view start time and places null entries last. Ties on start time are
 * broken first by the original schedule's all-day flag and then by the view's all-day flag, with
 * all-day entries sorting first.
 */
package unnamed;

import java.time.ZonedDateTime;
import java.time.chrono.ChronoZonedDateTime;
import java.util.Comparator;

import net.daum.android.cafe.model.schedule.ScheduleViewData;

public final class ScheduleViewComparator implements Comparator {
    @Override // java.util.Comparator
    public int compare(Object obj, Object obj2) {
        return compare((ScheduleViewData) obj, (ScheduleViewData) obj2);
    }

    public int compare(ScheduleViewData scheduleViewData, ScheduleViewData scheduleViewData2) {
        // Nulls sort after non-null items: compare(null, x) returns 1 and compare(x, null) returns
        // -1.
        if (scheduleViewData == null && scheduleViewData2 == null) {
            return 0;
        }
        if (scheduleViewData2 == null) {
            return -1;
        }
        if (scheduleViewData == null) {
            return 1;
        }
        ChronoZonedDateTime viewStartDateTime = scheduleViewData.getViewStartDateTime();
        ZonedDateTime viewStartDateTime2 = scheduleViewData2.getViewStartDateTime();
        // Earlier starts sort first; only equal start times go on to the all-day checks.
        if (viewStartDateTime.isBefore(viewStartDateTime2)) {
            return -1;
        }
        if (viewStartDateTime.isAfter(viewStartDateTime2)) {
            return 1;
        }
        // At the same start, an all-day original schedule comes before a timed one.
        if (scheduleViewData.getScheduleOriginal().isAllday() && !scheduleViewData2.getScheduleOriginal().isAllday()) {
            return -1;
        }
        if (scheduleViewData2.getScheduleOriginal().isAllday() && !scheduleViewData.getScheduleOriginal().isAllday()) {
            return 1;
        }
        // Reached only when both original flags match; the view-level all-day flag then decides,
        // and equal flags give 0.
        if (scheduleViewData.isViewAllDay() && !scheduleViewData2.isViewAllDay()) {
            return -1;
        }
        return (scheduleViewData2.isViewAllDay() && !scheduleViewData.isViewAllDay()) ? 1 : 0;
    }
}
