package net.daum.android.cafe.activity.chat

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.startup.InitializationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.chat.navigator.ChatNavigator
import net.daum.android.cafe.model.chat.ChatInfo
import org.json.JSONObject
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
 * stand-in (stubs/cafe-api, CAFE_API_URL): it shows the messages of the chat with that member.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class ChatRoomActivityTest {
    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("waited 30 s for $what")
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The chat's messages as the stand-in holds them. */
    private fun standInMessages(grpid: String, target: String): List<String> {
        val base = System.getProperty(DefaultUrlProvider.API_URL_SETTING) ?: System.getenv("CAFE_API_URL")
            ?: throw AssertionError("CAFE_API_URL is not set (README: the API stand-in)")
        val list = JSONObject(URL(base.trimEnd('/') + "/v1/chat/msg/list/$grpid/$target").readText()).getJSONArray("msgList")
        return (0 until list.length()).map { list.getJSONObject(it).getString("content") }
    }

    @Test
    fun theChatsMessagesAreShown() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val expected = standInMessages("1001", "user2")
        assertTrue(expected.size > 1)
        val chats = Robolectric.buildActivity(Activity::class.java).setup().get()
        ChatNavigator.goToChatRoom(chats, ChatInfo().apply { grpid = "1001"; targetUserid = "user2" })
        val activity = Robolectric.buildActivity(ChatRoomActivity::class.java, shadowOf(chats).nextStartedActivity).setup().get()

        val list = activity.findViewById<ListView>(R.id.activity_chat_room_list)
        val shown = waitFor("the chat's messages") { texts(list).takeIf { rows -> expected.all { it in rows } } }
        assertTrue(shown.toString(), expected.all { it in shown })
    }
}
