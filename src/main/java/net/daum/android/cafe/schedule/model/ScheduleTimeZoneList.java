/*
 * Result carrying the list of selectable timezones; unlike the other results here, the list has no
 * initializer and may be null.
 */
package net.daum.android.cafe.schedule.model;

import java.io.Serializable;
import java.util.List;

import net.daum.android.cafe.model.RequestResult;

public class ScheduleTimeZoneList extends RequestResult implements Serializable {

    private List<ScheduleTimeZone> timezones;

    public List<ScheduleTimeZone> getTimezones() {
        return timezones;
    }
}
