/*
 * Drives ScheduleEditActivity under Robolectric while the app talks to the cafe API. The first
 * test opens the editor for a new schedule, then picks a category and a time zone. For each pick
 * it builds the activity the editor started, clicks a row and feeds that screen's result back with
 * receiveResult. It then types a title, presses OK and reads the saved schedule back from the API
 * by the id the editor returns. The second test checks that pressing back with a typed title shows
 * a confirm dialog and leaves the editor open.
 */
package net.daum.android.cafe.schedule.edit

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import net.daum.android.cafe.widget.CafeDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.DefaultUrlProvider
import java.net.URL
import java.time.Duration
import java.time.LocalDate

/**
 * The schedule editor opened as the cafe's calendar opens it for a new schedule (ScheduleListMainPresenter.requestWriteView's
 * extras) against the API stand-in (stubs/cafe-api, CAFE_API_URL): a title typed and a category and time zone picked
 * on the screens it opens, the OK button saves the schedule in the cafe's calendar.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class ScheduleEditActivityTest {
    /**
     * Polls up to 600 rounds. Each round advances the main looper by 50 ms, checks get(), then
     * sleeps 50 ms of real time so work on other threads can finish; 600 × 50 ms gives the 30 s in
     * the error. Only a non-null result ends the wait, so callers turn false or empty values into
     * null with takeIf.
     */
    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("waited 30 s for $what")
    }

    /** The stand-in's schedule of the calendar: its title, category name and time zone. */
    private fun standInSchedule(id: Long): Triple<String, String, String> {
        // The system property is read before the environment variable; with neither set, the test
        // fails with an AssertionError.
        val base = System.getProperty(DefaultUrlProvider.API_URL_SETTING) ?: System.getenv("CAFE_API_URL")
            ?: throw AssertionError("CAFE_API_URL is not set (README: the API stand-in)")
        // Trailing slashes are trimmed so the path joins with a single slash. The schedule is read
        // from the first scheduleList entry, so an empty list throws a JSONException.
        val s = JSONObject(URL(base.trimEnd('/') + "/v1/schedule/cafe1/calendar/$id?timezone=Asia/Seoul").readText())
            .getJSONArray("scheduleList").getJSONObject(0)
        // The zone is the timezone field of the nested timeZone object, an ID such as
        // America/New_York as asserted below.
        return Triple(s.getString("title"), s.getJSONObject("category").getString("name"),
            s.getJSONObject("timeZone").getString("timezone"))
    }

    @Test
    fun theTypedScheduleIsSavedInTheCafesCalendar() {
        // Sets up androidx startup's InitializationProvider under the app's authority so its
        // initializers have run before the editor is built.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        // The LocalDate goes in as a Serializable extra beside grpcode, fldid and calendarId.
        val intent = Intent(ApplicationProvider.getApplicationContext(), ScheduleEditActivity::class.java)
            .putExtra("grpcode", "cafe1").putExtra("fldid", "calendar").putExtra("calendarId", 7)
            .putExtra("selectedDate", LocalDate.of(2026, 5, 20))
        val activity = Robolectric.buildActivity(ScheduleEditActivity::class.java, intent).setup().get()
        // A filled start-date label marks the editor's first load as done; an empty label maps to
        // null, so polling goes on.
        waitFor("the new schedule's day") { activity.binding.tvStartDate.text.takeIf { it.isNotEmpty() } }

        // The category is picked on the category screen.
        activity.binding.llTypeSelect.performClick()
        // Robolectric records the category screen's intent instead of launching it, so the test
        // builds that activity itself from the same intent.
        val pick = waitFor("the category screen") { shadowOf(activity).nextStartedActivity }
        val categories = Robolectric.buildActivity(ScheduleEditSelectCategoryActivity::class.java, pick).setup().get()
        val list = categories.findViewById<RecyclerView>(R.id.recycler_view)
        // Rows bind after the list loads, so only attached children are scanned until one whose
        // tv_name is exactly Trip appears.
        waitFor("the calendar's categories") {
            (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.tv_name)?.text?.toString() == "Trip" }
        }.performClick()
        // Picking a row makes the category screen finish with its result.
        waitFor("the category screen answering") { categories.isFinishing.takeIf { it } }
        // Hands the picker's result code and intent to the editor as if the picker had returned,
        // matched by the intent it was started with.
        shadowOf(activity).receiveResult(pick, shadowOf(categories).resultCode, shadowOf(categories).resultIntent)
        assertEquals("Trip", activity.binding.tvTypeName.text.toString())

        // So is the time zone, on the time zone screen.
        activity.binding.llTimezoneWrapper.performClick()
        val zone = waitFor("the time zone screen") { shadowOf(activity).nextStartedActivity }
        val zones = Robolectric.buildActivity(ScheduleEditSelectTimeZoneActivity::class.java, zone).setup().get()
        val zoneList = zones.findViewById<RecyclerView>(R.id.recycler_view)
        // Matched with contains, so any row label holding New York counts.
        waitFor("the time zones") {
            (0 until zoneList.childCount).map { zoneList.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.tv_name)?.text?.contains("New York") == true }
        }.performClick()
        waitFor("the time zone screen answering") { zones.isFinishing.takeIf { it } }
        // The chosen zone is not checked on screen; it is checked only through the saved schedule
        // below.
        shadowOf(activity).receiveResult(zone, shadowOf(zones).resultCode, shadowOf(zones).resultIntent)

        activity.binding.etTitle.setText("Hike to the lake")
        // The OK button is found by its type in the editor's layout; !! makes a missing button
        // fail with a NullPointerException.
        activity.binding.cafeLayout.findNavigationButtonByType_Java(NavigationButtonType.OK)!!.performClick()

        // The editor finishing after OK shows that the save went through.
        waitFor("the editor closing after the save") { activity.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The new schedule's id comes back in the result intent; a missing extra reads as 0.
        val id = shadowOf(activity).resultIntent.getLongExtra("scheduleId", 0)
        // All three values come back from the API: the typed title, the picked category name and
        // the picked zone ID.
        assertEquals(Triple("Hike to the lake", "Trip", "America/New_York"), standInSchedule(id))
    }

    @Test
    fun leavingATypedScheduleAsksFirst() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        // No selectedDate extra here, yet the start-date label is still awaited, so the editor
        // must fill it on its own.
        val intent = Intent(ApplicationProvider.getApplicationContext(), ScheduleEditActivity::class.java)
            .putExtra("grpcode", "cafe1").putExtra("fldid", "calendar").putExtra("calendarId", 7)
        val activity = Robolectric.buildActivity(ScheduleEditActivity::class.java, intent).setup().get()
        waitFor("the new schedule's day") { activity.binding.tvStartDate.text.takeIf { it.isNotEmpty() } }
        activity.binding.etTitle.setText("Picnic")
        // Back goes through the dispatcher so the editor's registered back callback handles it.
        activity.onBackPressedDispatcher.onBackPressed()
        // Runs posted work so the dialog is showing before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()

        // The cast fails if the latest dialog is not a CafeDialog.
        val dialog = ShadowDialog.getLatestDialog() as CafeDialog
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.ScheduleDetailView_edit_dialog_exit_write_confirm_title),
            dialog.findViewById<TextView>(R.id.cafe_alert_title).text.toString())
        // The editor stays open while the dialog waits for an answer.
        assertFalse(activity.isFinishing)
    }
}
