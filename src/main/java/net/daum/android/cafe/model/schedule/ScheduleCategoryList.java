/*
 * Request result that carries a calendar id and its schedule categories, with the category list
 * initialised to an empty ArrayList.
 */
package net.daum.android.cafe.model.schedule;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.model.RequestResult;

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
