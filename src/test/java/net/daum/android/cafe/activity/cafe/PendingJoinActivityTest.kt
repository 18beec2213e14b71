/*
 * Tests the admin's join-request screen in Robolectric and reads the member count straight from
 * the API at the configured base URL, so each check pairs what the screen shows with what the API
 * then holds. Both tests open the activity with an intent for one cafe and poll the view tree
 * through waitFor until the loaded content appears. The acceptance test reads the member count
 * before any click, so its +1 check covers only that acceptance.
 */
package net.daum.android.cafe.activity.cafe

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.DefaultUrlProvider
import java.net.URL
import java.time.Duration

/**
 * The cafe admin's join requests, opened as the management screen opens them (PendingJoinActivity.intent with the
 * cafe's code), against the API stand-in (stubs/cafe-api, CAFE_API_URL): the waiting request is listed, and
 * accepting it makes its sender a member of the cafe.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class PendingJoinActivityTest {
    /**
     * Polls up to 600 rounds. Each round runs the main-looper tasks due in the next 50 ms of
     * Robolectric's clock, checks get, then sleeps 50 ms of real time so network threads can
     * answer. The first non-null result is returned, and 600 sleeps of 50 ms give the 30 s in the
     * failure message.
     */
    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("waited 30 s for $what")
    }

    /**
     * Flattens the tree depth-first, each parent before its children, hidden views included, so
     * callers that care about visibility must test isShown themselves.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** The cafe data that the stand-in answers for that member (its member count). */
    private fun totalMembers(grpcode: String): Int {
        val base = System.getProperty(DefaultUrlProvider.API_URL_SETTING) ?: System.getenv("CAFE_API_URL")
            ?: throw AssertionError("CAFE_API_URL is not set (README: the API stand-in)")
        return JSONObject(URL(base.trimEnd('/') + "/v1/cafeinfo/$grpcode").readText()).getInt("totalMember")
    }

    @Test
    fun anAcceptedRequestMakesItsSenderAMember() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val members = totalMembers("cafe2")
        val intent = PendingJoinActivity.intent(ApplicationProvider.getApplicationContext()).grpCode("cafe2").get()
        val activity = Robolectric.buildActivity(PendingJoinActivity::class.java, intent).setup().get()

        val row = waitFor("the waiting request") {
            views(activity.window.decorView).firstOrNull {
                it.id == R.id.item_pending_join_text_name && (it as TextView).text.toString() == "Night reader"
            }?.parent as? View
        }
        // The name's parent need not hold the accept button, so the walk climbs through ancestors
        // until one does; first throws if none has it.
        val rowRoot = generateSequence(row) { it.parent as? View }.first { it.findViewById<View>(R.id.item_pending_join_button_accept) != null }
        Thread.sleep(600) // the app's buttons take a click half a second after the last one
        rowRoot.findViewById<View>(R.id.item_pending_join_button_accept).performClick()

        assertEquals(activity.getString(R.string.PendingJoinActivity_allow), waitFor("the answer") { ShadowToast.getTextOfLatestToast() })
        assertEquals(members + 1, totalMembers("cafe2"))
        waitFor("the list without the request") {
            views(activity.window.decorView).none {
                // isShown lets a row that stays in the tree but is hidden count as gone. takeIf
                // turns false into null, so waitFor keeps polling until no shown row carries the
                // name.
                it.id == R.id.item_pending_join_text_name && it.isShown && (it as TextView).text.toString() == "Night reader"
            }.takeIf { it }
        }
    }

    @Test
    fun aFailedLoadShowsTheErrorInPlaceOfTheList() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        // The stand-in answers "not found" for a cafe that it doesn't know.
        val intent = PendingJoinActivity.intent(ApplicationProvider.getApplicationContext()).grpCode("nosuchcafe").get()
        val activity = Robolectric.buildActivity(PendingJoinActivity::class.java, intent).setup().get()

        // The lookup itself never returns null here; takeIf makes waitFor poll until the error
        // layout is actually on screen.
        waitFor("the error view") {
            activity.findViewById<View>(R.id.activity_pending_join_error_layout).takeIf { it.isShown }
        }
        assertFalse(activity.findViewById<View>(R.id.activity_pending_join_list).isShown)
    }
}
