/*
 * Result of a schedule save, returning the scheduleId as a long.
 */
package net.daum.android.cafe.schedule.model;

import net.daum.android.cafe.model.RequestResult;

public class ScheduleUpdateResult extends RequestResult {
    private long scheduleId;

    public long getScheduleId() {
        return scheduleId;
    }
}
