/*
 * Serializable, cloneable schedule entry holding a title, an all-day flag, start and end times as
 * ISO offset strings, a time zone, a description, an image, a location and a category.
 * getCurrentInstance builds a blank one-hour entry for a date. It relies on getStartZonedDateTime,
 * which reads the entry's time zone, so that zone must be set before the start is computed.
 */
package net.daum.android.cafe.model.schedule;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import unnamed.ScheduleCalendarUtils;

public class ScheduleData implements Serializable, Cloneable {
    public static final String DEFAULT_TIME_ZONE = "Asia/Seoul";

    private long scheduleId;
	private String title;
	private boolean allDay;
	private String startTime;
	private String endTime;
	private ScheduleTimeZone timeZone;
	private String description;
	private String image = "";
	private String location;
	private ScheduleCategory category;


    /**
     * Builds an entry for targetDate that starts at the hour given by
     * ScheduleCalendarUtils.getNextHour in the given zone and ends one hour later. The text fields
     * become empty strings and the category stays null. setTimeZone must run before
     * getStartZonedDateTime is called.
     */
    public static ScheduleData getCurrentInstance(LocalDate targetDate, ScheduleTimeZone timeZone) {
        ScheduleData schedule = new ScheduleData();

        schedule.setTitle("");
        schedule.setAllday(false);
        schedule.setTimeZone(timeZone);

        ZonedDateTime startDateTime = getStartZonedDateTime(targetDate, schedule);
        String startTime = startDateTime.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        // Example: a 14:00+09:00 start gives a 15:00+09:00 end, while a 23:00 start rolls the end
        // over to 00:00 on the next day.
        String endTime = startDateTime.plusHours(1).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        schedule.setStartTime(startTime);
        schedule.setEndTime(endTime);

        schedule.setDescription("");
        schedule.setImage("");
        schedule.setLocation("");

        return schedule;
    }

    /**
     * Needs a non-null time zone on the entry, and ZoneId.of throws if the zone string is not a
     * recognised zone id.
     */
    public static ZonedDateTime getStartZonedDateTime(LocalDate targetDate, ScheduleData scheduleData) {
        return ZonedDateTime.of(targetDate, ScheduleCalendarUtils.getNextHour(), ZoneId.of(scheduleData.getTimeZone().getTimezone()));
    }

    /**
     * Uses Object.clone, a shallow copy, so the copy shares the same ScheduleTimeZone and
     * ScheduleCategory objects with the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public ScheduleCategory getCategory() {
		return category;
	}
	
	public String getDescription() {
		return description;
	}
	
	public String getEndTime() {
		return endTime;
	}
	
	public String getImage() {
		return image;
	}

	public String getLocation() {
		return location;
	}

	public long getScheduleId() {
		return scheduleId;
	}

	public String getStartTime() {
		return startTime;
	}

	public ScheduleTimeZone getTimeZone() {
		return timeZone;
	}

	public String getTitle() {
		return title;
	}

	public boolean isAllday() {
		return allDay;
	}
	
	public void setAllday(boolean allday) {
		this.allDay = allday;
	}
	
	public void setCategory(ScheduleCategory category) {
		this.category = category;
	}

	public void setDescription(String description) {
		this.description = description;
	}
	
	public void setEndTime(String endTime) {
		this.endTime = endTime; 
	}
	
	public void setImage(String image) {
		this.image = image;
	}
	
	public void setLocation(String location) {
		this.location = location;
	} 

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public void setTimeZone(ScheduleTimeZone timeZone) {
		this.timeZone = timeZone;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
