/*
 * Checks the calendar helpers in ScheduleUtils with the JVM default zone set to Asia/Seoul.
 * createViewData splits a schedule into one row per day within a range and clips it to that range.
 * The export helpers turn an all-day schedule into millisecond bounds. createDateViewStateList
 * builds a month of day states with today and event colours, and toStringLocale labels a zone with
 * its offset.
 */
package net.daum.android.cafe.schedule

import android.util.SparseArray
import java.util.TimeZone
import net.daum.android.cafe.model.schedule.ScheduleData
import net.daum.android.cafe.schedule.model.ScheduleTimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

@RunWith(RobolectricTestRunner::class)
class ScheduleUtilsTest {
    /**
     * The default zone is saved at construction so restore can put it back, since
     * TimeZone.setDefault changes it for the whole JVM.
     */
    private val original = TimeZone.getDefault()
    private val seoul = ZoneId.of("Asia/Seoul")

    @Before
    fun inSeoul() = TimeZone.setDefault(TimeZone.getTimeZone("Asia/Seoul"))

    @After
    fun restore() = TimeZone.setDefault(original)

    private fun schedule(start: String, end: String, allDay: Boolean = false) = ScheduleData().apply {
        startTime = start
        endTime = end
        setAllday(allDay)
    }

    private fun at(day: Int, hour: Int = 0) = ZonedDateTime.of(2024, 5, day, hour, 0, 0, 0, seoul)

    @Test
    fun aSchedulePastMidnightGivesARowPerDayAndAllDayRowsLeadTheirStartTime() {
        // The timed schedule runs from 22:00 to 03:00 two days later, giving three rows: 22:00 to
        // midnight, a whole day, and midnight to 03:00.
        val timed = schedule("2024-05-10T22:00:00+09:00", "2024-05-12T03:00:00+09:00")
        val allDay = schedule("2024-05-11", "2024-05-12", allDay = true)

        // On the shared day the all-day row comes before the timed row that starts at the same
        // midnight.
        val rows = ScheduleUtils.createViewData(listOf(timed, allDay), at(1), at(31))

        assertEquals(
            listOf(
                Triple(timed, at(10, 22), at(11)),
                Triple(allDay, at(11), at(12)),
                Triple(timed, at(11), at(12)),
                Triple(timed, at(12), at(12, 3)),
            ),
            rows.map { Triple(it.scheduleOriginal, it.viewStartDateTime.withZoneSameInstant(seoul), it.viewEndDateTime.withZoneSameInstant(seoul)) },
        )
        // Only the last piece of the split schedule is its end.
        assertEquals(listOf(false, false, false, true), rows.map { it.isFinishEvent })
    }

    @Test
    fun aScheduleBeganBeforeTheRangeIsClippedToItsStart() {
        val earlier = schedule("2024-04-30T20:00:00+09:00", "2024-05-01T02:00:00+09:00")

        // The schedule starts four hours before the range, so its single row begins at the range's
        // first midnight and still ends at 02:00.
        val row = ScheduleUtils.createViewData(listOf(earlier), at(1), at(31)).single()

        assertEquals(at(1), row.viewStartDateTime.withZoneSameInstant(seoul))
        assertEquals(at(1, 2), row.viewEndDateTime.withZoneSameInstant(seoul))
        assertEquals(true, row.isFinishEvent)
    }

    @Test
    fun anAllDayScheduleIsExportedFromItsFirstMidnightToTheEndOfTheDayBeforeItsEndDate() {
        val allDay = schedule("2024-05-11", "2024-05-13", allDay = true)

        // The end date is exclusive, so the export ends one millisecond before the end date's
        // midnight.
        assertEquals(at(11).toInstant().toEpochMilli(), ScheduleUtils.getExportStartMilli(allDay))
        assertEquals(
            LocalDateTime.of(2024, 5, 12, 23, 59, 59, 999_000_000).atZone(seoul).toInstant().toEpochMilli(),
            ScheduleUtils.getExportEndMilli(allDay),
        )
    }

    @Test
    fun aMonthsDaysMarkTodayOnlyInTheSameMonthAndCarryTheirEvents() {
        // The SparseArray keys are day numbers, so day 3's colour sits at index 2 of the returned
        // list.
        val events = SparseArray<ArrayList<String>>().apply { put(3, arrayListOf("#ff0000")) }

        val leapFebruary = ScheduleUtils.createDateViewStateList(LocalDate.of(2024, 2, 10), events, LocalDate.of(2024, 2, 29))
        assertEquals(29, leapFebruary.size)
        assertEquals(listOf(29), leapFebruary.filter { it.isToday }.map { it.date })
        assertEquals(listOf("#ff0000"), leapFebruary[2].eventColors)
        assertEquals(null, leapFebruary[3].eventColors)

        val yearLater = ScheduleUtils.createDateViewStateList(LocalDate.of(2024, 2, 10), events, LocalDate.of(2025, 2, 10))
        // With today a year later, the same day number in the same month is not marked, so the
        // year is compared too.
        assertEquals(emptyList<Int>(), yearLater.filter { it.isToday }.map { it.date })
    }

    @Test
    fun aZoneLabelShowsItsOffsetAtTheGivenInstantWithUtcWrittenOut() {
        val london = ScheduleTimeZone().apply {
            name = "London"
            timezone = "Europe/London"
        }

        // The offset is 0 in winter and +1 in summer, so the label uses the offset at the given
        // instant, and a zero offset is still written as +00:00.
        assertEquals("London (GMT+00:00)", ScheduleUtils.toStringLocale(london, Instant.parse("2024-01-15T00:00:00Z")))
        assertEquals("London (GMT+01:00)", ScheduleUtils.toStringLocale(london, Instant.parse("2024-07-15T00:00:00Z")))
    }
}
