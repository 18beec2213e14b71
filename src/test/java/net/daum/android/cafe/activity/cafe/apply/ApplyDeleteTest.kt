/*
 * Tests deleting an application from its detail screen, then returning to the apply board's list.
 * The test opens cafe1's menu, clicks the board and reads the list's article ids through rows,
 * then opens application 7 by a navigation event and confirms the delete dialog. Reading rows
 * again is the final check: it is null until the list fragment is current again, and the test ends
 * when the list is empty.
 */
package net.daum.android.cafe.activity.cafe.apply

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.cafe.CafeActivity
import net.daum.android.cafe.activity.cafe.CafeFragmentType
import net.daum.android.cafe.activity.cafe.CafeNavigationEvent
import net.daum.android.cafe.widget.CafeDialog
import net.daum.android.cafe.widget.cafelayout.tabbar.TabBarButton
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * A member's own application deleted from its detail against the API stand-in (stubs/cafe-api, CAFE_API_URL; its
 * seed's cafe1 board "volunteer" and the member's application 7): the detail's delete button asks first, and once
 * deleted the screen goes back to the board's list, which no longer holds it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class ApplyDeleteTest {
    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("waited 30 s for $what")
    }

    /**
     * Depth-first search, each parent before its children, returning the first view for which
     * match holds, or null.
     */
    private fun find(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }

    @Test
    fun aDeletedApplicationLeavesTheBoardsList() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val intent = CafeActivity.intent(ApplicationProvider.getApplicationContext())
            .startFragment(CafeFragmentType.CAFE_HOME).grpCode("cafe1").get()
        val activity = Robolectric.buildActivity(CafeActivity::class.java, intent).setup().get()
        waitFor("the menu's boards") { activity.viewController.viewModel.boardsLiveData.value }
        activity.viewModel.onClickMenu()
        val menu = activity.binding.menuLayout.binding.recyclerView
        var row: View = waitFor("the apply board in the menu") {
            find(menu) { it is TextView && it.text.toString() == "Volunteers" }
        }
        // Walks up to the direct child of the RecyclerView so that the item's own click handling
        // runs.
        while (row.parent !== menu) row = row.parent as View
        row.performClick()
        val host = activity.supportFragmentManager.findFragmentById(R.id.content_view) as NavHostFragment
        // The first entry of histories is skipped, so histories of [first, 7] give [7]. The lambda
        // is null while any other fragment is current or the data hasn't loaded.
        val rows = { (host.childFragmentManager.primaryNavigationFragment as? ApplyListFragment)?.adapter?.histories?.drop(1)?.map { it.articleId } }
        assertEquals(listOf(7), waitFor("the board's applications", rows))

        activity.viewModel.cafeGoAction(CafeNavigationEvent.GoApplyDetail("volunteer", "Volunteers", 7))
        // The writer in the head view is filled only after the application loads, so its presence
        // marks the detail as ready for the delete button.
        val detail = waitFor("the application") {
            (host.childFragmentManager.primaryNavigationFragment as? ApplyDetailFragment)?.takeIf { it.headView?.writer != null }
        }
        detail.cafeLayout.findTabBarButtonByType_Java(TabBarButton.Type.DELETE)!!.performClick()
        // The latest dialog must be a CafeDialog before its positive button is clicked; any other
        // dialog keeps waitFor polling.
        waitFor("the question") { ShadowDialog.getLatestDialog() as? CafeDialog }.findViewById<View>(R.id.cafe_alert_positive_btn).performClick()

        // takeIf keeps polling while the list still holds any application, or while rows is null
        // because the list fragment isn't current yet.
        waitFor("the list without the application") { rows()?.takeIf { it.isEmpty() } }
    }
}
