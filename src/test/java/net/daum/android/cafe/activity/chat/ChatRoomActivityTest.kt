/*
 * Runs the chat room screen under Robolectric against the API server named by a system property or
 * CAFE_API_URL. openRoom starts a blank activity, lets ChatNavigator.goToChatRoom start the room
 * from it, and builds ChatRoomActivity from the intent that was recorded. Each test then polls the
 * room's ListView through waitFor and texts until the expected messages appear. It compares them
 * with what standInMessages reads directly from the server. The sending test needs the first load
 * to finish before it types, and each send to show before the next.
 */
package net.daum.android.cafe.activity.chat

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.startup.InitializationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.chat.navigator.ChatNavigator
import net.daum.android.cafe.model.chat.ChatInfo
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.DefaultUrlProvider
import java.net.URL
import java.time.Duration

/**
 * The chat room opened as the chat list opens it (ChatNavigator.goToChatRoom with the chat's info) against the API
 * stand-in (stubs/cafe-api, CAFE_API_URL): it shows the messages of the chat with that member, and the messages the
 * member sends by tapping the send button. The screen is tall, so that the list lays out a row for every message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class, qualifiers = "w400dp-h4000dp")
class ChatRoomActivityTest {
    /**
     * Polls up to 600 rounds. Each round advances the main looper's clock by 50 ms and then sleeps
     * 50 ms of real time, so queued UI work and background network work can both progress. 600 ×
     * 50 ms gives the 30 s in the failure message. Returns the first non-null value of get.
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
     * Collects the text of every TextView under view, depth first in child order. A ListView holds
     * only its laid-out rows, so messages below the visible area would be missed; the tall screen
     * qualifier prevents that.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The chat's messages as the stand-in holds them. */
    private fun standInMessages(grpid: String, target: String): List<String> {
        // The system property wins over the environment variable. With neither set, the test fails
        // at once instead of polling for 30 s.
        val base = System.getProperty(DefaultUrlProvider.API_URL_SETTING) ?: System.getenv("CAFE_API_URL")
            ?: throw AssertionError("CAFE_API_URL is not set (README: the API stand-in)")
        // trimEnd('/') keeps a base URL that ends in a slash from doubling it before the path. The
        // msgList array holds one object per message, and each object's content string is taken in
        // order.
        val list = JSONObject(URL(base.trimEnd('/') + "/v1/chat/msg/list/$grpid/$target").readText()).getJSONArray("msgList")
        return (0 until list.length()).map { list.getJSONObject(it).getString("content") }
    }

    /** A finger on the view's middle, as the screen hands a touch to the view under it. */
    private fun tap(activity: Activity, view: View) {
        // getLocationInWindow gives the view's top-left corner in window coordinates, the frame
        // that decorView.dispatchTouchEvent uses. Adding half the size aims at the centre: a
        // 100×40 button at (300, 3900) is touched at (350, 3920).
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val now = SystemClock.uptimeMillis()
        // DOWN and UP share one down time, and UP comes 50 ms later, so the view sees a single
        // short press. The events go through normal touch dispatch rather than a direct
        // performClick.
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    private fun openRoom(): ChatRoomActivity {
        // The androidx startup provider is installed by hand so that the app's startup
        // initializers run before any activity is built.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val chats = Robolectric.buildActivity(Activity::class.java).setup().get()
        // nextStartedActivity pulls the intent that goToChatRoom started for chat 1001 with user2
        // from Robolectric's record of started activities.
        ChatNavigator.goToChatRoom(chats, ChatInfo().apply { grpid = "1001"; targetUserid = "user2" })
        return Robolectric.buildActivity(ChatRoomActivity::class.java, shadowOf(chats).nextStartedActivity).setup().get()
    }

    @Test
    fun theChatsMessagesAreShown() {
        val expected = standInMessages("1001", "user2")
        assertTrue(expected.size > 1)
        val activity = openRoom()

        val list = activity.findViewById<ListView>(R.id.activity_chat_room_list)
        // takeIf returns null until every expected message appears among the rows, which keeps
        // waitFor polling.
        val shown = waitFor("the chat's messages") { texts(list).takeIf { rows -> expected.all { it in rows } } }
        assertTrue(shown.toString(), expected.all { it in shown })
    }

    @Test
    fun twoMessagesSentByTappingSendAreShown() {
        val activity = openRoom()
        val list = activity.findViewById<ListView>(R.id.activity_chat_room_list)
        val earlier = standInMessages("1001", "user2")
        waitFor("the chat's messages") { texts(list).takeIf { rows -> earlier.all { it in rows } } }

        val sent = listOf("I will bring the cake.", "And candles.")
        for ((i, message) in sent.withIndex()) {
            activity.findViewById<EditText>(R.id.activity_chat_room_input_text).setText(message)
            tap(activity, activity.findViewById(R.id.activity_chat_room_input_send_button))
            // Each round waits for all messages sent so far, so the second send starts only after
            // the first one shows.
            waitFor("the sent message \"$message\"") { texts(list).takeIf { rows -> sent.take(i + 1).all { it in rows } } }
        }
        // The server's list must equal the earlier messages followed by the two sent ones, in
        // order. A message stored twice or out of order fails here.
        assertEquals(earlier + sent, standInMessages("1001", "user2"))
    }
}
