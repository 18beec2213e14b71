/*
 * Walks from a chat room to the partner's profile screen and checks it against data fetched
 * directly from the API. The test first reads the profile JSON for user2 in cafe1 to learn the
 * expected nickname and cafe name. It then builds ChatRoomActivity from the intent ChatNavigator
 * fires on a plain host activity, waits for the room's chat info, and taps the navigation bar
 * title. ChatProfileActivity is built from the resulting intent. Each built screen is recorded so
 * the @After method can tear it down.
 */
package net.daum.android.cafe.activity.chat

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.chat.navigator.ChatNavigator
import net.daum.android.cafe.model.chat.ChatInfo
import net.daum.android.cafe.widget.cafelayout.CafeLayout
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import unnamed.DefaultUrlProvider
import java.net.URL
import java.time.Duration

/**
 * A chat partner's profile, opened from the chat room by a tap on its title (ChatNavigator.goToTargetProfile)
 * against the API stand-in (stubs/cafe-api, CAFE_API_URL): under its navigation bar (the CHAT_PROFILE template) it
 * shows the member's nickname and cafe.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class ChatProfileActivityTest {
    /**
     * Controllers of the screens built in the test, in build order.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    /** Closes the screens and runs the work they left on the main looper (see OcafeTableExploreActivityTest). */
    @After
    fun closeTheScreensAndRunTheirMainThreadWork() {
        // Screens are torn down in reverse build order, profile before room before host. The loop
        // then runs main-looper work for 1 s of looper time and 200 ms of real time.
        screens.asReversed().forEach { it.pause().stop().destroy() }
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }
    }

    /**
     * Polls up to 600 rounds of 50 ms looper time plus a 50 ms sleep, returning the first non-null
     * result or failing after about 30 s.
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
     * Collects the text of every TextView under the view, depth first in child order; other leaf
     * views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun thePartnersProfileIsShownUnderItsTitle() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        // The API base comes from the system property first, then the CAFE_API_URL environment
        // variable, and the test fails at once if neither is set.
        val base = System.getProperty(DefaultUrlProvider.API_URL_SETTING) ?: System.getenv("CAFE_API_URL")
            ?: throw AssertionError("CAFE_API_URL is not set (README: the API stand-in)")
        // A trailing slash is trimmed before the path is appended, so both forms of the base give
        // the same request; the response is read synchronously on the test thread.
        val profile = JSONObject(URL(base.trimEnd('/') + "/v1/profile/member/cafe1/user2?withArticles=N").readText())
        val nickname = profile.getJSONObject("profile").getJSONObject("member").getString("name")
        // The chat room with user2 in cafe1 (grpid 1001), opened as the chat list opens it (see ChatRoomActivityTest).
        val chats = Robolectric.buildActivity(Activity::class.java).setup().also { screens += it }.get()
        // Under Robolectric, the navigator's startActivity is recorded on the bare host, and the
        // room is built from that recorded intent on the next line.
        ChatNavigator.goToChatRoom(chats, ChatInfo().apply { grpid = "1001"; targetUserid = "user2" })
        val room = Robolectric.buildActivity(ChatRoomActivity::class.java, shadowOf(chats).nextStartedActivity).setup().also { screens += it }.get()
        // The title is tapped only once the room has loaded chat info for cafe1.
        waitFor("the chat's info") { room.chatRoomManager.chatInfo?.grpcode?.takeIf { it == "cafe1" } }
        // Tapping the room's title opens the partner's profile.
        room.findViewById<CafeLayout>(R.id.cafe_layout).getNavigationBarTitleTextView()!!.performClick()
        // The intent is polled for, since it may be started after the click returns.
        val profileIntent = waitFor("the profile to be opened") { shadowOf(room).nextStartedActivity }
        val activity = Robolectric.buildActivity(ChatProfileActivity::class.java, profileIntent).setup().also { screens += it }.get()

        // The title is the fixed string resource, not the partner's name.
        assertEquals(
            activity.getString(R.string.NavigationBar_string_title_chat_profile),
            activity.findViewById<CafeLayout>(R.id.cafe_layout).getNavigationBarTitle().toString(),
        )
        val info = activity.findViewById<View>(R.id.activity_chat_profile_info_layout)
        // The wait ends only when the screen shows exactly the nickname fetched from the API.
        val shown = waitFor("the member's nickname") {
            activity.findViewById<TextView>(R.id.activity_chat_profile_nick).text.toString().takeIf { it == nickname }
        }
        // The failure message lists every text under the info layout so a failed run shows what
        // was on screen; the cafe name must be among those texts.
        assertTrue(texts(info).toString(), profile.getJSONObject("cafeInfo").getString("name") in texts(info) && shown == nickname)
    }
}
