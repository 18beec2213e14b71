/*
 * Request payload for creating or editing a schedule, built only through newInstance. scheduleId
 * is set afterwards with setScheduleId and otherwise stays 0.
 */
package net.daum.android.cafe.model.schedule;

public class ScheduleRequestBody {
	private long scheduleId;
	private int calendarId;
	private int categoryId;
	private String title;
	private String startTime;
	private String endTime;
	private boolean allDay;
	private int timezoneId;
	private String description;
	/**
	 * The defaults of image and pushyn are always replaced by the constructor's arguments, so
	 * passing null leaves these fields null.
	 */
	private String image = "";
	private String location;
    private String pushyn = "N";

    public static ScheduleRequestBody newInstance(int calendarId, int categoryId,
                                                  String title, String startTime, String endTime, boolean allDay,
                                                  int timezoneId, String description, String image,
                                                  String location, String pushyn) {
        return new ScheduleRequestBody(calendarId, categoryId, title,
                startTime, endTime, allDay, timezoneId, description, image, location, pushyn);
    }

	private ScheduleRequestBody(int calendarId, int categoryId, String title, String startTime,
                                String endTime, boolean allDay, int timezoneId, String description,
                                String image, String location, String pushyn) {
        this.calendarId = calendarId;
		this.categoryId = categoryId;
		this.title = title;
		this.startTime = startTime;
		this.endTime = endTime;
		this.allDay = allDay;
		// For all-day entries timezoneId is not assigned and stays 0 whatever was passed. For
		// example, allDay true with timezoneId 1 still leaves 0.
		if (!allDay)
			this.timezoneId = timezoneId;
		this.description = description;
		this.image = image;
		this.location = location;
        this.pushyn = pushyn;
	}

    public void setScheduleId(long scheduleId) {
        this.scheduleId = scheduleId;
    }
}
