/*
 * Checks how createViewData turns schedules into calendar rows for one month range. A schedule
 * that spans several days becomes one row per day, and the rows come out ordered by start. A
 * schedule that began before the range is cut to the range start. Each test builds ScheduleData
 * from ISO strings through schedule(), then reads the view times and flags of the rows.
 */
package unnamed

import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.TimeZone
import net.daum.android.cafe.model.schedule.ScheduleData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class ScheduleCalendarUtilsTest {
    /**
     * Every expected time is built in this zone, and the +09:00 offsets in the test strings match
     * it.
     */
    private val zone = ZoneId.of("Asia/Seoul")
    private lateinit var savedZone: TimeZone

    @Before
    fun setUp() {
        // The JVM default zone is set to the test zone before each test and put back in tearDown.
        // The results then do not depend on the machine's zone, and later tests see the zone they
        // started with.
        savedZone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone(zone))
    }

    @After
    fun tearDown() {
        TimeZone.setDefault(savedZone)
    }

    private fun schedule(start: String, end: String, allDay: Boolean) = ScheduleData().apply {
        startTime = start
        endTime = end
        isAllday = allDay
    }

    @Test
    fun scheduleOverSeveralDaysIsShownOneRowADayAndSortedByStart() {
        val monthStart = ZonedDateTime.of(2024, 3, 1, 0, 0, 0, 0, zone)
        val monthEnd = ZonedDateTime.of(2024, 4, 1, 0, 0, 0, 0, zone)
        val trip = schedule("2024-03-10T18:00:00+09:00", "2024-03-12T10:00:00+09:00", false)
        val lunch = schedule("2024-03-05T12:00:00+09:00", "2024-03-05T13:00:00+09:00", false)
        val holiday = schedule("2024-03-20", "2024-03-21", true)

        val rows = ScheduleCalendarUtils.createViewData(listOf(trip, lunch, holiday), monthStart, monthEnd)

        // The trip gives three rows: the 10th from 18:00 to midnight, the whole 11th, and the 12th
        // up to 10:00. Lunch on the 5th sorts first and the holiday on the 20th sorts last.
        assertEquals(listOf(lunch, trip, trip, trip, holiday), rows.map { it.scheduleOriginal })
        // The trip runs to midnight, fills the next day and ends on the third one.
        assertEquals(ZonedDateTime.of(2024, 3, 11, 0, 0, 0, 0, zone), rows[1].viewEndDateTime)
        assertFalse(rows[1].isFinishEvent)
        // The middle day of the trip is covered from end to end, so it shows as all-day although
        // the trip itself is not.
        assertTrue(rows[2].isViewAllDay)
        assertTrue(rows[3].isFinishEvent)
        assertEquals(ZonedDateTime.of(2024, 3, 12, 10, 0, 0, 0, zone), rows[3].viewEndDateTime)
        assertFalse(rows[0].isViewAllDay)
        assertTrue(rows[4].isViewAllDay)
    }

    @Test
    fun scheduleStartedBeforeTheRangeIsClippedAndCountsAsContinued() {
        val monthStart = ZonedDateTime.of(2024, 3, 1, 0, 0, 0, 0, zone)
        val monthEnd = ZonedDateTime.of(2024, 4, 1, 0, 0, 0, 0, zone)
        // It runs from Feb 28 to Mar 1 09:00, so only its last part lies inside March and only
        // that part gets a row.
        val started = schedule("2024-02-28T09:00:00+09:00", "2024-03-01T09:00:00+09:00", false)

        val rows = ScheduleCalendarUtils.createViewData(listOf(started), monthStart, monthEnd)

        assertEquals(1, rows.size)
        assertEquals(monthStart, rows[0].viewStartDateTime)
        assertTrue(rows[0].isFinishEvent)
    }
}
