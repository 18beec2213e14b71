/*
 * Drives MyNoticeActivity under Robolectric and compares what its tabs show with what the API
 * behind CAFE_API_URL returns when asked directly. openSignedIn sets the login cookie and account,
 * then builds the activity; each test that opens a screen first runs the androidx startup
 * initializers. Pages are reached by the fragment tags the pager adapters give them, "f" plus the
 * position. Texts are gathered by walking view trees with find and filtered down to the expected
 * strings, so other labels don't matter. The last test exercises NoticeChatAdapter alone, with no
 * screen.
 */
package net.daum.android.cafe.activity.notice

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import com.google.android.material.tabs.TabLayout
import net.daum.android.cafe.R
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.activity.chat.ChatRoomActivity
import net.daum.android.cafe.activity.notice.chat.adapter.NoticeChatAdapter
import net.daum.android.cafe.model.chat.ChatInfo
import net.daum.mf.login.model.DaumLoginAccount
import net.daum.mf.login.model.DaumLoginRequestKey
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.DaumLoginStateManager
import unnamed.DefaultUrlProvider
import unnamed.NoticeCafeAdapter
import java.net.URL
import java.time.Duration

/**
 * The notice screen opened as a main tab bar opens it (MyNoticeActivity.newIntentForMainTab), for a signed-in
 * member, against the API stand-in (stubs/cafe-api, CAFE_API_URL): its cafe tab lists the member's activity notices,
 * its table tab the member's table notices, its chat tab the member's chat rooms and their cafes' group rooms; a
 * tapped group room opens with its messages and is marked read.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class MyNoticeActivityTest {
    /**
     * Up to 400 tries, each with 50 ms of looper time and 50 ms of real sleep, about 20 s in all.
     * It returns the first non-null result.
     */
    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("waited 20 s for $what")
    }

    /** The stand-in's cafe (or table) names of the member's notices, asked of it directly (newest first). */
    private fun standInNotices(path: String, name: String, array: String = "list"): List<String> =
        standInItems(path, array).map { it.getString(name) }

    /**
     * base is read on every call. path must start with a slash, because only base's trailing slash
     * is trimmed. A missing array makes JSONObject throw.
     */
    private fun standInItems(path: String, array: String): List<JSONObject> {
        val base = System.getProperty(DefaultUrlProvider.API_URL_SETTING) ?: System.getenv("CAFE_API_URL")
            ?: throw AssertionError("CAFE_API_URL is not set (README: the API stand-in)")
        val list = JSONObject(URL(base.trimEnd('/') + path).readText()).getJSONArray(array)
        return (0 until list.length()).map { list.getJSONObject(it) }
    }

    /**
     * Yields the view itself if it has the given type, then the matches in its subtree depth-first
     * in child order. Tests rely on this order when they compare shown texts with the API's list.
     */
    private fun <T> View.find(type: Class<T>): List<T> =
        listOfNotNull(type.takeIf { it.isInstance(this) }?.cast(this)) +
            ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).find(type) } } ?: emptyList())

    private fun openSignedIn(): MyNoticeActivity {
        CookieManager.getInstance().setCookie("daum.net", "HM_CU=token; Domain=.daum.net; Path=/")
        DaumLoginStateManager.setLogin(
            DaumLoginRequestKey.unspecified(), DaumLoginAccount("login-1", "user1", "daum-1", null, null, null, 7200),
        )
        // Builds the intent a main tab bar uses, so the screen opens as it does from there.
        val intent = MyNoticeActivity.newIntentForMainTab(ApplicationProvider.getApplicationContext())
        return Robolectric.buildActivity(MyNoticeActivity::class.java, intent).setup().get()
    }

    @Test
    fun theCafeTabListsTheMembersNotices() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        // Names in the API's order, which the list must reproduce.
        val expected = standInNotices("/v3/alim/activity", "grpname")
        // At least two notices, so the order comparison below can fail on a wrong order.
        assertTrue("the stand-in holds notices for the member", expected.size > 1)
        val activity = openSignedIn()
        val list = waitFor("the notices in the list") {
            // Picks the RecyclerView whose adapter is a NoticeCafeAdapter with items and whose
            // rows are laid out. Other RecyclerViews in the tree are passed over.
            activity.window.decorView.find(RecyclerView::class.java)
                .firstOrNull { (it.adapter as? NoticeCafeAdapter)?.itemCount ?: 0 > 0 && it.childCount > 0 }
        }
        val shown = list.find(TextView::class.java).map { it.text.toString() }
        // Only texts that are notice names are kept, so the list must show every expected name in
        // the API's order.
        assertEquals(expected, shown.filter { it in expected })

        val tables = standInNotices("/v1/alim/ocafe", "tableName")
        assertTrue("the stand-in holds table notices for the member", tables.isNotEmpty())
        val notices = activity.supportFragmentManager.findFragmentByTag(MyNoticeFragment.TAG) as MyNoticeFragment
        // Tab 1 holds the table notices; its page is created only once selected, hence the wait on
        // "f1".
        activity.findViewById<TabLayout>(R.id.my_notice_tab_layout).getTabAt(1)!!.select()
        waitFor("the table notices") {
            // The result stays null, and waitFor keeps polling, until the table names appear in
            // the API's order.
            notices.childFragmentManager.findFragmentByTag("f1")?.view?.find(TextView::class.java)
                ?.map { it.text.toString() }?.filter { it in tables }?.takeIf { it == tables }
        }
    }

    @Test
    fun theChatTabListsTheMembersChatRoomsAndTheirCafesGroupRooms() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        // Kept as JSON objects so the last-message check below can read lastMsg.
        val rooms = standInItems("/v1/chat/list", "chatList")
        val chats = rooms.map { it.getString("targetNickname") }
        val groups = standInNotices("/v1/group/chat/list", "grpname", "chatList")
        assertTrue("the stand-in holds chat rooms and group rooms for the member", chats.isNotEmpty() && groups.isNotEmpty())
        val activity = openSignedIn()
        val notices = activity.supportFragmentManager.findFragmentByTag(MyNoticeFragment.TAG) as MyNoticeFragment
        activity.findViewById<TabLayout>(R.id.my_notice_tab_layout).getTabAt(2)!!.select()
        // The chat tab's two sub tabs (the member's rooms, the cafes' group rooms) are pages "f0" and "f1".
        val chatTab = waitFor("the chat tab") { notices.childFragmentManager.findFragmentByTag("f2") }
        // Polls one sub tab page until its matching texts equal expected, in order.
        fun shown(page: String, expected: List<String>) = waitFor("the rooms of sub tab $page") {
            chatTab.childFragmentManager.findFragmentByTag(page)?.view?.find(TextView::class.java)
                ?.map { it.text.toString() }?.filter { it in expected }?.takeIf { it == expected }
        }
        shown("f0", chats)
        shown("f1", groups)
        // Each room shows its last message.
        shown("f0", rooms.map { it.getJSONObject("lastMsg").getString("content") })
    }

    @Test
    fun aTappedGroupRoomOpensWithItsMessagesAndIsMarkedRead() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        // The first group room must have unread messages, so that marking it read shows in the
        // API.
        val room = standInItems("/v1/group/chat/list", "chatList").first()
        val grpid = room.getString("grpid")
        val messages = standInNotices("/v1/group/chat/msg/list/$grpid", "content", "msgList")
        assertTrue("the stand-in holds an unread group room with messages", messages.isNotEmpty() && room.getInt("unreadMsgCnt") > 0)
        val activity = openSignedIn()
        val notices = activity.supportFragmentManager.findFragmentByTag(MyNoticeFragment.TAG) as MyNoticeFragment
        activity.findViewById<TabLayout>(R.id.my_notice_tab_layout).getTabAt(2)!!.select()
        val chatTab = waitFor("the chat tab") { notices.childFragmentManager.findFragmentByTag("f2") }
        var row: View = waitFor("the group room") {
            chatTab.childFragmentManager.findFragmentByTag("f1")?.view?.find(TextView::class.java)
                ?.firstOrNull { it.text.toString() == room.getString("grpname") }
        }
        // Climbs from the name's TextView to the RecyclerView's direct child, the row that takes
        // the click.
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        val intent = waitFor("the room opening") { shadowOf(activity).nextStartedActivity }
        assertEquals(ChatRoomActivity::class.java.name, intent.component?.className)

        // The intent captured from the notice screen builds the chat room as it would have been
        // started.
        val chat = Robolectric.buildActivity(ChatRoomActivity::class.java, intent).setup().get()
        val list = chat.findViewById<ListView>(R.id.activity_chat_room_list)
        // Passes once every message text appears among the list's TextViews, in any order.
        waitFor("the room's messages") {
            list.find(TextView::class.java).map { it.text.toString() }.takeIf { rows -> messages.all { it in rows } }
        }
        // Polls the API until this room's unreadMsgCnt is 0. first throws if the room is no longer
        // listed.
        waitFor("the room read in the stand-in") {
            standInItems("/v1/group/chat/list", "chatList").first { it.getString("grpid") == grpid }.takeIf { it.getInt("unreadMsgCnt") == 0 }
        }
    }

    /** The chat sub tab sets its rooms again, as the same list, when a room's push setting changes. */
    @Test
    fun theChatRoomsSetAgainStayAndARoomNotInTheListRemovesNone() {
        // Two default rooms; the same list instance is handed to the adapter twice.
        val rooms = mutableListOf(ChatInfo(), ChatInfo())
        val adapter = NoticeChatAdapter()
        val removed = mutableListOf<Int>()
        // Records the start position of every removal the adapter announces.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                removed += positionStart
            }
        })
        adapter.setDataList(rooms)
        // Setting the same list again must not empty it, so itemCount stays 2.
        adapter.setDataList(rooms)
        assertEquals(2, adapter.itemCount)
        // A new ChatInfo that is not one of the listed instances; removing it must change nothing
        // and announce no removal.
        adapter.remove(ChatInfo())
        assertEquals(2, adapter.itemCount)
        assertEquals(emptyList<Int>(), removed)
    }
}
