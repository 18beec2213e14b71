/*
 * Serializable request result holding a list of time zones. The field has no initialiser and
 * starts null.
 */
package net.daum.android.cafe.model.schedule;

import java.io.Serializable;
import java.util.List;

import net.daum.android.cafe.model.RequestResult;

public class ScheduleTimeZoneList extends RequestResult implements Serializable {
	private List<ScheduleTimeZone> timezones;
	
	public List<ScheduleTimeZone> getTimezones() {
		return timezones;
	}
}
