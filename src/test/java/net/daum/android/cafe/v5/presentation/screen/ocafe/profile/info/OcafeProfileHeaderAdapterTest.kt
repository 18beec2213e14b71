/*
 * Renders each profile-tab header adapter's single row on its own and checks the text it shows for
 * given counts. Every test creates an adapter, sets its numbers, and passes it to shown, which
 * creates a holder, makes its item view the content of a bare ComponentActivity, binds position 0,
 * then keeps advancing the main looper while it walks the compose semantics tree until some text
 * appears. The two-number headers take the count and the limit through setData. The one-number
 * headers take a single count property.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info

import android.os.Looper
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.v5.presentation.base.CafeComposeViewHolder
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.articles.adapter.OcafeProfilePostHeaderAdapter
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.blocked.adapter.OcafeProfileBlockedHeaderAdapter
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.comments.adapter.OcafeProfileCommentsHeaderAdapter
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.createdtables.adapter.OcafeProfileCreatedTablesHeaderAdapter
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.joined.adapter.OcafeProfileJoinedTablesHeaderAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The profile tabs' header rows, bound as their lists bind them: the highlighted count, then the limit. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class OcafeProfileHeaderAdapterTest {
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()

    /** Closes the screen and runs the compose work it left on the main looper (see OcafeTableExploreActivityTest). */
    @After
    fun closeTheScreenAndRunItsMainThreadWork() {
        controller.pause().stop().destroy()
        // Twenty rounds move the looper clock about one second in 50 ms steps, with short real
        // sleeps between them for work finishing on other threads.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }
    }

    /** The text that the adapter's one row shows once bound (a layout pass stands in for the drawing that Robolectric skips). */
    private fun <VH : CafeComposeViewHolder<*>> shown(adapter: RecyclerView.Adapter<VH>): String {
        // The FrameLayout only serves as the parent for creating the holder (view type 0); the
        // item view then becomes the activity's content, so the compose view is attached to a
        // window and can compose.
        val holder = adapter.onCreateViewHolder(FrameLayout(controller.get()), 0)
        controller.get().setContentView(holder.itemView)
        // Each adapter is bound as a one-row header, so position 0 is the only row.
        adapter.onBindViewHolder(holder, 0)
        // 600 rounds of 50 ms looper time plus a 50 ms sleep give roughly the 30 s named in the
        // failure message.
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            holder.composeView.getChildAt(0)?.requestLayout()
            val out = mutableListOf<String>()
            fun walk(node: SemanticsNode) {
                // A node's Text property can hold several strings; they are gathered depth first
                // in tree order.
                node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
                node.children.forEach(::walk)
            }
            (holder.composeView.getChildAt(0) as? ViewRootForTest)?.let { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
            // The first round that finds any text ends the wait; several text nodes would come
            // back joined with ", ".
            if (out.isNotEmpty()) return out.joinToString()
            Thread.sleep(50)
        }
        throw AssertionError("waited 30 s for the row's text")
    }

    @Test
    fun theBlockedHeaderShowsTheCountThenTheLimit() {
        // The limit 1000 is expected to appear with a grouping separator, as "1,000".
        val adapter = OcafeProfileBlockedHeaderAdapter().apply { setData(3, 1000) }
        assertEquals("Blocked users 3 / 1,000", shown(adapter))
    }

    @Test
    fun theCreatedTablesHeaderShowsTheCountThenTheLimit() {
        val adapter = OcafeProfileCreatedTablesHeaderAdapter().apply { setData(3, 10) }
        assertEquals("Created tables 3 / 10", shown(adapter))
    }

    @Test
    fun theOneCountHeadersShowTheirCount() {
        // These adapters show only a count, set through a property rather than setData.
        assertEquals("Joined tables 5", shown(OcafeProfileJoinedTablesHeaderAdapter().apply { tableCount = 5 }))
        assertEquals("Written posts 5", shown(OcafeProfilePostHeaderAdapter().apply { articleCount = 5 }))
        assertEquals("Written comments 5", shown(OcafeProfileCommentsHeaderAdapter().apply { commentCount = 5 }))
    }
}
