/*
 * Request result listing schedule entries for a calendar, together with a start time string and an
 * admin flag. The entry list is initialised to an empty ArrayList.
 */
package net.daum.android.cafe.model.schedule;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.model.RequestResult;

public class ScheduleResult extends RequestResult {
    private int calendarId;
    private String startTime;
    private boolean admin;
    private List<ScheduleData> scheduleList = new ArrayList<>();
    
    public int getCalendarId() {
        return calendarId;
    }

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
