/*
 * Serializable time zone entry that pairs a numeric id, a zone id string (ScheduleData passes it
 * to ZoneId.of) and a display name.
 */
package net.daum.android.cafe.model.schedule;

import java.io.Serializable;

public class ScheduleTimeZone implements Serializable {
	private int timezoneId;
	private String timezone;
	private String name;

    /**
     * Builds a new object on each call with id 1, zone Asia/Seoul and its display name, so a
     * caller can change the result without affecting other callers.
     */
    public static ScheduleTimeZone getDefaultTimezone() {
        ScheduleTimeZone defaultTimeZone = new ScheduleTimeZone();
        defaultTimeZone.setName("서울");
        defaultTimeZone.setTimezone("Asia/Seoul");
        defaultTimeZone.setTimezoneId(1);
        return defaultTimeZone;
    }

    public String getName() {
		return name;
	}
	
	public String getTimezone() {
		return timezone;
	}
	
	public int getTimezoneId() {
		return timezoneId;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public void setTimezone(String timezone) {
		this.timezone = timezone;
	}
	
	public void setTimezoneId(int timezoneId) {
		this.timezoneId = timezoneId;
	}
}
