/*
 * Result holding a calendar id and its schedule categories; the list starts as an empty ArrayList,
 * so getCategories returns a non-null list unless the field is replaced.
 */
package net.daum.android.cafe.schedule.model;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.schedule.ScheduleCategory;

public class ScheduleCategoryList extends RequestResult {
    private int calendarId;
    private List<ScheduleCategory> categories = new ArrayList<>();

    public int getCalendarId() {
        return calendarId;
    }

    public List<ScheduleCategory> getCategories() {
        return categories;
    }
}
