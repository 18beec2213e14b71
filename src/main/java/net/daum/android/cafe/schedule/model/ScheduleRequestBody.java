/*
 * Payload for creating or editing a schedule: newInstance forwards every argument to the private
 * constructor, and setScheduleId fills in the id afterwards, which stays 0 until set.
 */
package net.daum.android.cafe.schedule.model;

public class ScheduleRequestBody {
    long scheduleId;
    int calendarId;
    int categoryId;
    String title;
    String startTime;
    String endTime;
    boolean allDay;
    int timezoneId;
    String description;
    String image = "";
    String location;
    String pushyn = "N";

    private ScheduleRequestBody(int calendarId, int categoryId, String title, String startTime, String endTime, boolean allDay, int timezoneId, String description, String image, String location, String notiYN) {
        this.calendarId = calendarId;
        this.categoryId = categoryId;
        this.title = title;
        this.startTime = startTime;
        this.endTime = endTime;
        this.allDay = allDay;
        // For an all-day schedule the timezone argument is dropped and timezoneId keeps its
        // default 0; for example, allDay true with timezoneId 1 still sends 0.
        if (!allDay) {
            this.timezoneId = timezoneId;
        }
        this.description = description;
        this.image = image;
        this.location = location;
        // The notiYN argument replaces the N default, so passing null leaves pushyn null.
        this.pushyn = notiYN;
    }

    public void setScheduleId(long scheduleId) {
        this.scheduleId = scheduleId;
    }

    public static ScheduleRequestBody newInstance(int calendarId, int categoryId, String title, String startTime, String endTime, boolean allDay, int timezoneId, String
            description, String image, String location, String notiYN) {
        return new ScheduleRequestBody(calendarId, categoryId, title, startTime, endTime, allDay, timezoneId, description, image, location, notiYN);
    }
}
