/*
 * Static helpers for the schedule screens. They format times, dates and time zones with
 * locale-aware patterns and convert schedule start and end strings to epoch milliseconds in the
 * system zone. createViewData turns a list of schedules into per-day view entries clipped to a
 * visible range and sorted for display. The remaining helpers build the per-day state for a month
 * calendar and answer small date questions. All-day schedules carry plain ISO dates, while timed
 * schedules carry ISO zoned date-times; each method parses the two kinds differently.
 */
package net.daum.android.cafe.schedule;

import androidx.annotation.NonNull;
import android.text.format.DateFormat;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import net.daum.android.cafe.schedule.list.view.calendar.model.DateViewState;
import net.daum.android.cafe.model.schedule.ScheduleData;
import net.daum.android.cafe.schedule.model.ScheduleTimeZone;
import net.daum.android.cafe.schedule.model.ScheduleViewData;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeFormatterBuilder;
import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.ChronoUnit;

public class ScheduleUtils {
	/**
	 * Two-digit 24-hour hour and minute, so nine past five in the morning prints as 05:09.
	 */
	private static final DateTimeFormatter HH_MM = new DateTimeFormatterBuilder()
			.appendValue(ChronoField.HOUR_OF_DAY, 2)
			.appendLiteral(':')
			.appendValue(ChronoField.MINUTE_OF_HOUR, 2)
			.toFormatter();

	/**
	 * Android chooses the field order and separators for the default locale when the class loads.
	 * A later locale change is not picked up by these static formatters.
	 */
	private static final DateTimeFormatter MM_DD_DOW = DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(Locale.getDefault(), "MMMMddeeee"));
	private static final DateTimeFormatter YYYY_MM_DD_DOW = DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(Locale.getDefault(), "yyyyMMMMddeeee"));

	private static final DateTimeFormatter YYYY_MM_DD_HH_MM_DOW = DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(Locale.getDefault(), "yyyyMMMMddeeeeHHmm"));



	public static String toStringLocale(ScheduleTimeZone timeZone){
		return toStringLocale(timeZone, Instant.now());
	}

	/**
	 * The offset is taken at the given instant, so daylight saving changes the text. The zone id
	 * must be one ZoneId.of accepts, or it throws. UTC's offset id is "Z", which is rewritten so
	 * the result reads "name (GMT+00:00)" like other zones, for example "name (GMT+09:00)".
	 */
	public static String toStringLocale(ScheduleTimeZone timeZone, Instant instant){
		ZoneId zoneId = ZoneId.of(timeZone.getTimezone());
		String offsetStr = zoneId.getRules().getOffset(instant).getId();
		if ("Z".equals(offsetStr)){
			offsetStr = "+00:00";
		}
		return timeZone.getName()+" (GMT"+offsetStr+")";
	}

	public static String toStringHHMM(LocalTime time) {
		return time.format(HH_MM);
	}

	public static String toStringHHMM(ZonedDateTime zonedDateTime){
		return zonedDateTime.format(HH_MM);
	}

	public static String toStringDateTimeWithDOW(ZonedDateTime zonedDateTime){
		return zonedDateTime.format(YYYY_MM_DD_HH_MM_DOW);
	}

	/**
	 * Uses the same formatter as toStringDateTimeWithDOW, so its output also includes the weekday.
	 */
	public static String toStringDateTime(ZonedDateTime zonedDateTime){
		return zonedDateTime.format(YYYY_MM_DD_HH_MM_DOW);
	}

	public static String toStringDateWithDOW(LocalDate localDate){
		return localDate.format(MM_DD_DOW);
	}

	public static String toStringYearDateWithDOW(LocalDate localDate){
		return localDate.format(YYYY_MM_DD_DOW);
	}

	public static String toStringMonthDayDOW(ZonedDateTime zonedDateTime){
		return zonedDateTime.format(MM_DD_DOW);
	}

	public static String toStringDate(LocalDate localDate) {
		return localDate.format(YYYY_MM_DD_DOW);
	}

	/**
	 * Unlike the LocalDate overload, this overload includes the year.
	 */
	public static String toStringDateWithDOW(ZonedDateTime zonedDateTime){
		return zonedDateTime.format(YYYY_MM_DD_DOW);
	}

	/**
	 * Compares the year, month and day fields each value holds in its own zone, with no conversion
	 * between zones.
	 */
	public static boolean inOneDay(ZonedDateTime startTime, ZonedDateTime endTime){
		if (startTime.getYear() == endTime.getYear()
				&& startTime.getMonth() == endTime.getMonth()
				&& startTime.getDayOfMonth() == endTime.getDayOfMonth()){
			return true;
		}
		return false;
	}

	public static boolean inOneDay(LocalDateTime startTime, LocalDateTime endTime){
		if (startTime.getYear() == endTime.getYear()
				&& startTime.getMonth() == endTime.getMonth()
				&& startTime.getDayOfMonth() == endTime.getDayOfMonth()){
			return true;
		}
		return false;
	}

	/**
	 * True only when the schedule starts strictly before startTime and ends strictly after
	 * endTime. A schedule that touches either bound returns false.
	 */
	public static boolean inOneDay(ZonedDateTime startTime, ZonedDateTime endTime, ScheduleData scheduleData){
		ZonedDateTime scheduleStartTime = ZonedDateTime.parse(scheduleData.getStartTime());
		ZonedDateTime scheduleEndTime = ZonedDateTime.parse(scheduleData.getEndTime());
		if (scheduleStartTime.isBefore(startTime) && scheduleEndTime.isAfter(endTime)) {
			return true;
		}
		return false;
	}

	public static long getExportStartMilli(ScheduleData scheduleData) {
		if (scheduleData.isAllday()){
			return getDisplayStartAllDayLocalDateTime(scheduleData.getStartTime()).atZone(ZoneId.systemDefault())
					.toInstant().toEpochMilli();
		}else{
			return ZonedDateTime.parse(scheduleData.getStartTime()).withZoneSameInstant(ZoneId.systemDefault())
					.toInstant().toEpochMilli();
		}
	}

	@NonNull
	public static LocalDateTime getDisplayStartAllDayLocalDateTime(String startTime){
		LocalDate localDate = LocalDate.parse(startTime);
		return LocalDateTime.of(localDate, LocalTime.MIN);
	}
	/**
	 * All-day end dates are exclusive, so the display end is the previous day at
	 * 23:59:59.999999999. An end on the 11th therefore shows as the 10th.
	 */
	@NonNull
	public static LocalDateTime getDisplayEndAllDayLocalDateTime(String endTime){
		LocalDate localDate = LocalDate.parse(endTime);
		localDate = localDate.minusDays(1);
		return LocalDateTime.of(localDate, LocalTime.MAX);
	}

	public static long getExportEndMilli(ScheduleData scheduleData) {
		if (scheduleData.isAllday()){
			return getDisplayEndAllDayLocalDateTime(scheduleData.getEndTime()).atZone(ZoneId.systemDefault())
					.toInstant().toEpochMilli();
		}else{
			return ZonedDateTime.parse(scheduleData.getEndTime()).withZoneSameInstant(ZoneId.systemDefault())
					.toInstant().toEpochMilli();
		}
	}

	/**
	 * True only for exactly 86400 seconds between the two instants. A span across a 23- or 25-hour
	 * daylight-saving day returns false.
	 */
	public static boolean isAllDay(ZonedDateTime start, ZonedDateTime end) {
		long seconds = ChronoUnit.SECONDS.between(start, end);
		return ChronoUnit.DAYS.getDuration().getSeconds() == seconds;
	}

	/**
	 * Each schedule is moved to the system zone and clipped to the range from start to end.
	 * Clipping at the start marks the entry as continuing from an earlier day and forces the split
	 * path.
	 */
	public static List<ScheduleViewData> createViewData(List<ScheduleData> scheduleDataList, ZonedDateTime start, ZonedDateTime end) {

		List<ScheduleViewData> viewDataList = new ArrayList<>();
		for (int i = 0, size = scheduleDataList.size(); i < size; i++) {
			ScheduleData data = scheduleDataList.get(i);
			ZonedDateTime startTime = getSystemZonedDateTimeFrom(data.getStartTime(), data.isAllday());

			boolean moreThanOneDay = false;
			if (startTime.isBefore(start)) {
				startTime = start;
				moreThanOneDay = true;
			}

			ZonedDateTime endTime = getSystemZonedDateTimeFrom(data.getEndTime(), data.isAllday());
			if (endTime.isAfter(end)) {
				endTime = end;
			}

			// Schedules spanning several days are split into one entry per day.
			if (!ScheduleUtils.inOneDay(startTime, endTime) || moreThanOneDay) {

				// The nanosecond field is not reset here; the parsed inputs decide it.
				ZonedDateTime nextDay = startTime.plusDays(1)
						.withHour(0)
						.withMinute(0)
						.withSecond(0);

				// An all-day schedule on one date ends at the next midnight, which equals nextDay,
				// so it lands in the else branch below as a single entry.
				if (endTime.isAfter(nextDay)) {

					while (true) {
						viewDataList.add(new ScheduleViewData(data, startTime, nextDay, false));
						moreThanOneDay = true;
						startTime = nextDay;
						nextDay = nextDay.plusDays(1);

						if (!endTime.isAfter(nextDay)) {
							viewDataList.add(new ScheduleViewData(data, startTime, endTime, moreThanOneDay));
							break;
						}
					}
				} else {
					viewDataList.add(new ScheduleViewData(data, startTime, endTime, moreThanOneDay));
				}
			} else {
				// Reached only when the clipped start and end share a calendar date and the start
				// was not clipped.
				ScheduleViewData viewData = new ScheduleViewData(data, startTime, endTime, moreThanOneDay);
				viewData.setViewAllDay(data.isAllday());
				viewDataList.add(viewData);
			}
		}

		// Orders entries by view start time. On a tie, entries whose original schedule is all-day
		// come first, then entries marked all-day in the view. Null entries sort last.
		// Collections.sort is stable, so entries that still tie keep the order in which they were
		// built.
		Collections.sort(viewDataList, new Comparator<ScheduleViewData>() {
			@Override
			public int compare(ScheduleViewData left, ScheduleViewData right) {

				if (left == null && right == null) {
					return 0;
				}
				if (right == null) {
					return -1;
				}
				if (left == null) {
					return 1;
				}

				ZonedDateTime leftStartTime = left.getViewStartDateTime();
				ZonedDateTime rightStartTime = right.getViewStartDateTime();

				if (leftStartTime.isBefore(rightStartTime)) {
					return -1;
				}

				if (leftStartTime.isAfter(rightStartTime)) {
					return 1;
				}

				if (left.getScheduleOriginal().isAllday() && !right.getScheduleOriginal().isAllday()) {
					return -1;
				}

				if (right.getScheduleOriginal().isAllday() && !left.getScheduleOriginal().isAllday()) {
					return 1;
				}

				if (left.isViewAllDay() && !right.isViewAllDay()) {
					return -1;
				}

				if (right.isViewAllDay() && !left.isViewAllDay()) {
					return 1;
				}

				return 0;
			}
		});

		return viewDataList;
	}

	@NonNull
	private static ZonedDateTime getSystemZonedDateTimeFrom(String dateTime, boolean isAllDay){
		if (isAllDay){
			LocalDate localDate = LocalDate.parse(dateTime);
			return localDate.atStartOfDay(ZoneId.systemDefault());
		}else{
			return ZonedDateTime.parse(dateTime).withZoneSameInstant(ZoneId.systemDefault());
		}
	}

	/**
	 * A categoryId of -1 returns the same list object, not a copy. Any other id builds a new list.
	 */
	public static List<ScheduleViewData> categoryFilter(List<ScheduleViewData> viewDataList, int categoryId) {
		if (categoryId == -1){
			return viewDataList;
		}

		List<ScheduleViewData> filterList = new ArrayList<>();
		for (ScheduleViewData scheduleData : viewDataList){
			if (scheduleData.getCategoryId() == categoryId){
				filterList.add(scheduleData);
			}
		}

		return filterList;
	}

	public static List<DateViewState> createEmptyDateViewStateList(LocalDate currentSlideDate) {
		int daysInMonth = getDaysInMonth(currentSlideDate);

		List<DateViewState> dateViewStateList = new ArrayList<>();
		for (int i = 1; i < daysInMonth+1 ; i++){
			dateViewStateList.add(new DateViewState(i, false, null));
		}
		return dateViewStateList;
	}

	/**
	 * eventsMap is keyed by day of month; SparseArray.get returns null for days with no entry. A
	 * day is marked as today only when the year and month also match.
	 */
	public static List<DateViewState> createDateViewStateList(LocalDate currentSlideDate, SparseArray<ArrayList<String>> eventsMap, LocalDate today) {
		int daysInMonth = getDaysInMonth(currentSlideDate);

		int todayDay = today.getDayOfMonth();
		boolean isThisMonth = today.getYear() == currentSlideDate.getYear();
		isThisMonth = isThisMonth && today.getMonthValue() == currentSlideDate.getMonthValue();

		List<DateViewState> dateViewStateList = new ArrayList<>();
		for (int day = 1; day < daysInMonth+1 ; day++){
			boolean isToday = isThisMonth && todayDay == day;
			DateViewState dateViewState = new DateViewState(day, isToday, eventsMap.get(day));

			dateViewStateList.add(dateViewState);
		}
		return dateViewStateList;
	}

	private static int getDaysInMonth(LocalDate month) {
		boolean isLeapYear = month.isLeapYear();
		// Month.length needs the leap flag, so February gives 29 in a leap year.
		return month.getMonth().length(isLeapYear);
	}

	/**
	 * Adding 59m59s and then dropping the minutes rounds up to the next whole hour. An exact hour
	 * stays put: 10:00:00 becomes 10:59:59, which yields 10:00. 10:00:01 yields 11:00, and 23:30
	 * wraps to 00:00.
	 */
	public static LocalTime getNextHour() {
		LocalTime localTime = LocalTime.now();
		LocalTime addedTime = localTime.plusMinutes(59).plusSeconds(59);
		return LocalTime.of(addedTime.getHour(), 0);
	}

	/**
	 * The day of month is ignored; only the year and month are compared.
	 */
	public static boolean isSameMonth(LocalDate someMonth, LocalDate otherMonth) {
		return someMonth.getYear() == otherMonth.getYear()
				&& someMonth.getMonthValue() == otherMonth.getMonthValue();
	}
}
