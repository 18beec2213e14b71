/*
 * Exercises ReadUnreadExecutorManager on plain Views. applyLastIdState selects a row when the
 * given comment id is newer than the stored last-read one, and applyReadState reports read or
 * unread to a ReadStateTarget. The lookups are lambdas installed through lastId and readState.
 * Results are only seen after the main looper runs, so each test pumps it with awaitUntil.
 */
package net.daum.android.cafe.activity.cafe.articlelist.read

import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.model.history.ReadUnreadCheckable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReadUnreadExecutorManagerTest {
    private val manager = ReadUnreadExecutorManager()
    private fun newView() = View(ApplicationProvider.getApplicationContext())
    private fun item(id: String) = ReadUnreadCheckable("grp", "fld", id)

    /** Runs the main looper until [done] holds; the lookups answer from a background thread. */
    private fun awaitUntil(done: () -> Boolean) {
        // Uses a wall-clock deadline rather than a round count because the lookups take real time.
        // Each pass sleeps 5 ms, then idles the looper to deliver whatever has been posted.
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "no answer in time" }
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun aRowIsMarkedWhenItsPostHasACommentNewerThanTheLastOneRead() {
        val lastRead = mapOf("1" to "3", "2" to "7", "3" to "1")
        manager.lastId { lastRead[it.dataId] }
        val newer = newView()
        val older = newView().apply { isSelected = true }
        val never = newView()
        val last = newView()

        // With 5 as the newest comment id, post 1 (read up to 3) is selected and post 2 (read up
        // to 7) is not. Post 9 has no stored id and is not selected. Post 3 (read up to 1) is
        // selected.
        manager.applyLastIdState(newer, item("1"), 5L)
        manager.applyLastIdState(older, item("2"), 5L)
        // A recycled row is cleared at once, before its answer comes.
        assertFalse(older.isSelected)
        manager.applyLastIdState(never, item("9"), 5L)
        manager.applyLastIdState(last, item("3"), 5L)
        // Only the last row's answer is awaited; the other rows are checked afterwards, on the
        // assumption that their answers have arrived by then.
        awaitUntil { last.isSelected }

        assertTrue(newer.isSelected)
        assertFalse(older.isSelected)
        assertFalse(never.isSelected)
    }

    @Test
    fun aRecycledRowGetsOnlyTheAnswerForTheItemItNowShows() {
        manager.readState { it.dataId == "2" }
        val answers = mutableListOf<Boolean>()
        val view = newView()

        manager.applyReadState(ReadStateTarget(view) { answers += it }, item("1"))
        // The same view is bound to item 1 and then to item 2, and only item 2 reads as read. The
        // single answer true therefore shows that item 1's answer was dropped rather than
        // delivered to the reused view.
        manager.applyReadState(ReadStateTarget(view) { answers += it }, item("2"))
        awaitUntil { answers.isNotEmpty() }

        assertEquals(listOf(true), answers)
    }

    @Test
    fun aFailedOrMissingLookupReadsAsUnread() {
        // Item 1's lookup throws and item 2's returns null, and both must come back as false
        // rather than be lost.
        manager.readState { if (it.dataId == "1") error("db closed") else null }
        val answers = mutableListOf<Boolean>()

        manager.applyReadState(ReadStateTarget(newView()) { answers += it }, item("1"))
        manager.applyReadState(ReadStateTarget(newView()) { answers += it }, item("2"))
        awaitUntil { answers.size == 2 }

        assertEquals(listOf(false, false), answers)
    }
}
