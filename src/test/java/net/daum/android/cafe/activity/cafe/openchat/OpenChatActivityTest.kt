/*
 * Drives a real CafeActivity into the open chat screen and then into a chat room, checking each
 * step through views and started intents. Startup initializers run first, the cafe home opens for
 * cafe1, and its data must load before GoChat is sent. The intent CafeActivity starts is fed to a
 * newly built OpenChatActivity, whose list and header are checked once two rows exist. A tap on
 * the first row must start an activity whose data URI is the room link.
 */
package net.daum.android.cafe.activity.cafe.openchat

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.cafe.CafeActivity
import net.daum.android.cafe.activity.cafe.CafeFragmentType
import net.daum.android.cafe.activity.cafe.CafeNavigationEvent
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The cafe's open chat rooms as the cafe menu's chat button opens them (CafeNavigationEvent.GoChat) against the API
 * stand-in (its openChats): the latest room heads the list, and a member's tap on a room opens the room's link with
 * the join key the server gave.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class OpenChatActivityTest {
    /**
     * Polls up to 600 times. Each round advances the main looper clock by 50 ms and sleeps 50 ms
     * of real time, so both background work and posted callbacks get to run. It returns the first
     * non-null value or fails after about 30 s.
     */
    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("waited 30 s for $what")
    }

    @Test
    fun aMemberSeesTheLatestRoomsAndJoinsOne() {
        // Runs androidx.startup's InitializationProvider under the app's startup authority before
        // any screen is built.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val cafeIntent = CafeActivity.intent(ApplicationProvider.getApplicationContext())
            .startFragment(CafeFragmentType.CAFE_HOME).grpCode("cafe1").get()
        val cafe = Robolectric.buildActivity(CafeActivity::class.java, cafeIntent).setup().get()
        // GoChat is sent only after the cafe info reaches Success.
        waitFor("the cafe's data") { cafe.viewModel.cafeInfoFlow.value as? CafeAsyncState.Success }
        cafe.viewModel.cafeGoAction(CafeNavigationEvent.GoChat)
        // nextStartedActivity removes the recorded intent as it returns it, so the intent is read
        // once and passed straight to the chat screen.
        val intent = waitFor("the open chat's intent") { shadowOf(cafe).nextStartedActivity }

        val chat = Robolectric.buildActivity(OpenChatActivity::class.java, intent).setup().get()
        val list = waitFor("the rooms") {
            // Waits for two rendered rows rather than just an attached view, because the list
            // fills asynchronously.
            chat.findViewById<RecyclerView>(R.id.fragment_open_chat_list)?.takeIf { it.childCount >= 2 }
        }
        assertEquals("2", chat.findViewById<TextView>(R.id.view_openchat_header_text_article_count).text.toString())
        val first = list.getChildAt(0)
        assertEquals("Book swap", first.findViewById<TextView>(R.id.tv_title).text.toString())

        first.performClick()
        val room = waitFor("the room's link") { shadowOf(chat).nextStartedActivity }
        // The started intent's data is compared as one whole string, join key included.
        assertEquals("kakaoopen://join?l=102&key=user1-102", room.dataString)
    }
}
