/*
 * Serializable timezone choice that pairs a display name, a zone id string and a numeric
 * timezoneId; getDefaultTimezone builds the fallback entry.
 */
package net.daum.android.cafe.schedule.model;

import java.io.Serializable;

public class ScheduleTimeZone implements Serializable {

    private String name;
    private String timezone;
    private int timezoneId;

    public String getTimezone() {
        return timezone;
    }

    public String getName() {
        return name;
    }

    public void setTimezoneId(int timezoneId) {
        this.timezoneId = timezoneId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public int getTimezoneId() {
        return timezoneId;
    }

    /**
     * Builds a new instance on each call, named 서울 with zone Asia/Seoul and timezoneId 1, so a
     * caller can change it without affecting later defaults.
     */
    public static ScheduleTimeZone getDefaultTimezone() {
        ScheduleTimeZone scheduleTimeZone = new ScheduleTimeZone();
        scheduleTimeZone.setName("서울");
        scheduleTimeZone.setTimezone("Asia/Seoul");
        scheduleTimeZone.setTimezoneId(1);
        return scheduleTimeZone;
    }
}
