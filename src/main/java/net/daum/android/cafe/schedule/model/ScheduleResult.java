/*
 * Result of a schedule list request carrying the entries, a start time string and an admin flag;
 * scheduleList starts empty rather than null.
 */
package net.daum.android.cafe.schedule.model;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.schedule.ScheduleData;

public class ScheduleResult extends RequestResult {
    private List<ScheduleData> scheduleList = new ArrayList<>();
    private String startTime;
    private boolean admin;

    public List<ScheduleData> getScheduleList() {
        return scheduleList;
    }

    public String getStartTime() {
        return startTime;
    }

    public boolean isAdmin() {
        return admin;
    }
}
