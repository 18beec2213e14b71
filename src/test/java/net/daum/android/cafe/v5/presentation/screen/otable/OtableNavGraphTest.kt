/*
 * Checks how each table screen type picks its start page in the navigation graph. Home gives no
 * page, so the screen waits for the table. Post gives the post page with the post id and view type
 * as arguments. Comments gives the comments page, and the test then drives it through a real
 * NavController on a Robolectric activity. That way the arguments read back from the opened entry
 * include the table id passed to setOtableGraph.
 */
package net.daum.android.cafe.v5.presentation.screen.otable

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.presentation.screen.otable.post.OtablePostFragment
import net.daum.android.cafe.v5.presentation.screen.otable.post.OtablePostViewType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The table screen's start page: home waits for the table, a post or comments start opens that page of the graph. */
@RunWith(RobolectricTestRunner::class)
class OtableNavGraphTest {
    @Test
    fun aCommentsStartOpensTheCommentsPageWithTheTableAndTheTargetComment() {
        assertNull(OtableFragmentType.Home(7).startPage())
        val (postPage, postArgs) = OtableFragmentType.Post(7, "p1", OtablePostViewType.OPEN_SEARCH, "ctx").startPage()!!
        assertEquals(R.id.otablePostFragment, postPage)
        assertEquals(listOf("p1", OtablePostViewType.OPEN_SEARCH), listOf(postArgs.getString("POST_ID"), postArgs.get(OtablePostFragment.VIEW_TYPE)))

        val (start, args) = OtableFragmentType.Comments(7, "p1", "c9").startPage()!!
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val nav = NavController(activity)
        // The fragment navigator must be registered before the graph is set, or the controller has
        // nothing that can open a fragment destination; content_view is the container it places
        // fragments in.
        nav.navigatorProvider.addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, R.id.content_view))
        nav.setOtableGraph(start, args, 7L)

        // The current entry is the page the graph opened on, so its arguments are what the
        // comments fragment would receive.
        val entry = nav.currentBackStackEntry!!
        assertEquals(R.id.otableCommentsFragment, entry.destination.id)
        val got = entry.arguments!!
        assertEquals(listOf(7L, "p1", "c9"), listOf(got.getLong("TABLE_ID"), got.getString("POST_ID"), got.getString("TARGET_COMMENT_ID")))
    }
}
