/*
 * Starts CafeActivity from link-built intents and polls for the next activity it starts. The write
 * link goes through CafeScheme from a plain activity, and its recorded intent is replayed into
 * CafeActivity. The join case builds the intent directly, with the JOIN_FROM_SCHEME start fragment
 * and a cafe code. start sets up the startup provider first, so the app's initializers run before
 * the activity is built.
 */
package net.daum.android.cafe.activity.cafe

import android.app.Activity
import android.net.Uri
import android.os.Looper
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.activity.join.JoinActivity
import net.daum.android.cafe.activity.write.article.CafeWriteArticleActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.CafeScheme
import java.time.Duration

/**
 * The cafe screen opened by a link to write in a cafe (daumcafe://write, routed by CafeScheme) or to join it (the
 * keyword settings' JOIN_FROM_SCHEME), against the API stand-in (stubs/cafe-api, CAFE_API_URL): once the cafe's data
 * is in, the editor or the join screen opens; the cafe menu lists the cafe's boards (v2/folders by the cafe's code).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class CafeActivitySchemeTest {
    /**
     * Each of the 600 rounds advances the looper's clock by 50 ms and sleeps 50 ms of real time,
     * which gives about 30 s in all.
     */
    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("waited 30 s for $what")
    }

    private fun start(intent: android.content.Intent): CafeActivity {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        return Robolectric.buildActivity(CafeActivity::class.java, intent).setup().get()
    }

    @Test
    fun aWriteLinkOpensTheEditorOnItsBoardAndTheMenuListsTheBoards() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The link's grpcode and fldid query parameters reach the editor as its GRPCODE and FLDID
        // extras.
        CafeScheme.getCafeScheme(Uri.parse("daumcafe://write?grpcode=cafe1&fldid=free")).startActivityByScheme(from)
        val activity = start(shadowOf(from).nextStartedActivity)

        // The editor opens only after the cafe's data arrives, so this polls instead of reading
        // once.
        val editor = waitFor("the editor opening") { shadowOf(activity).nextStartedActivity }
        assertEquals(CafeWriteArticleActivity::class.java.name, editor.component?.className)
        assertEquals("cafe1", editor.getStringExtra("GRPCODE"))
        assertEquals("free", editor.getStringExtra("FLDID"))
        val boards = waitFor("the menu's boards") { activity.viewController.viewModel.boardsLiveData.value }
        // The exact fldids are compared in the order the boards came back.
        assertEquals(listOf("free", "cleanup", "calendar", "notice", "volunteer"), boards.board.map { it.fldid })
    }

    @Test
    fun aJoinLinkOpensTheJoinScreen() {
        // The builder sets the start fragment and cafe "cafe3" directly, with no link to parse.
        val intent = CafeActivity.intent(ApplicationProvider.getApplicationContext())
            .startFragment(CafeFragmentType.JOIN_FROM_SCHEME).grpCode("cafe3").get()
        val activity = start(intent)

        // The join screen starts once the cafe's data is in, hence the wait.
        val join = waitFor("the join screen opening") { shadowOf(activity).nextStartedActivity }
        assertEquals(JoinActivity::class.java.name, join.component?.className)
    }
}
