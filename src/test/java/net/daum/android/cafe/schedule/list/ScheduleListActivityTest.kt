package net.daum.android.cafe.schedule.list

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.cafe.CafeActivity
import net.daum.android.cafe.activity.cafe.CafeFragmentType
import net.daum.android.cafe.schedule.detail.ScheduleDetailActivity
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.DefaultUrlProvider
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * The cafe's calendar board as the cafe screen opens it (CafeActivity.openSchedule, a schedule board) against the API
 * stand-in (its calendar of cafe1): the month's schedules are listed, a tap opens the schedule's detail, and the
 * write button shows only to the calendar's admins (user1 is a plain member of cafe1).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class ScheduleListActivityTest {
    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("waited 30 s for $what")
    }

    /** A schedule of today in the stand-in's calendar of cafe1, as the editor sends one. */
    private fun addSchedule(title: String) {
        val base = System.getProperty(DefaultUrlProvider.API_URL_SETTING) ?: System.getenv("CAFE_API_URL")
            ?: throw AssertionError("CAFE_API_URL is not set (README: the API stand-in)")
        val start = ZonedDateTime.of(LocalDate.now(), LocalTime.of(10, 0), ZoneId.systemDefault())
        val body = JSONObject().put("calendarId", 7).put("categoryId", 1).put("title", title).put("allDay", false)
            .put("timezoneId", 1).put("startTime", start.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
            .put("endTime", start.plusHours(1).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
        val connection = URL(base.trimEnd('/') + "/v1/schedule/cafe1").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toString().toByteArray()) }
        assertEquals(200, connection.responseCode)
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } }.orEmpty())

    private fun texts(view: View): List<String> = views(view).mapNotNull { (it as? TextView)?.text?.toString() }

    @Test
    fun theCalendarListsTheMonthsSchedulesToAMember() {
        addSchedule("Coffee morning")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val cafeIntent = CafeActivity.intent(ApplicationProvider.getApplicationContext())
            .startFragment(CafeFragmentType.CAFE_HOME).grpCode("cafe1").get()
        val cafe = Robolectric.buildActivity(CafeActivity::class.java, cafeIntent).setup().get()
        waitFor("the cafe's data") { cafe.viewModel.cafeInfoFlow.value as? CafeAsyncState.Success }
        cafe.openSchedule("cafe1", "calendar", "Calendar")
        val intent = waitFor("the calendar's intent") { shadowOf(cafe).nextStartedActivity }

        val calendar = Robolectric.buildActivity(ScheduleListActivity::class.java, intent).setup().get()
        val pager = calendar.findViewById<View>(R.id.schedule_viewpager_list)
        val row = waitFor("the month's schedule") {
            views(pager).firstOrNull { it.id == R.id.item_event_layout && "Coffee morning" in texts(it) }
        }
        // The calendar's info came (ScheduleInfo: a plain member): no write button.
        waitFor("the calendar's info") { calendar.findViewById<View>(R.id.schedule_button_write_event).takeIf { it.visibility == View.GONE } }

        // A tap on the schedule opens its detail.
        row.performClick()
        val detail = waitFor("the detail's intent") { shadowOf(calendar).nextStartedActivityForResult }.intent
        val shown = Robolectric.buildActivity(ScheduleDetailActivity::class.java, detail).setup().get()
        waitFor("the schedule's detail") { texts(shown.window.decorView).takeIf { "Coffee morning" in it } }
    }
}
