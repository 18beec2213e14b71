/*
 * Request result carrying a single schedule id, exposed read-only.
 */
package net.daum.android.cafe.model.schedule;

import net.daum.android.cafe.model.RequestResult;

public class ScheduleUpdateResult extends RequestResult {
	private long scheduleId;

	public long getScheduleId() {
		return scheduleId;
	}
}
