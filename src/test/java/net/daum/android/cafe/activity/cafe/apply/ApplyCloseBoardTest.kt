/*
 * Tests an admin's closing of an apply board, from cafe2's side menu to the board's list and its
 * tab bar. The test waits for the menu's boards, opens the menu, clicks the board's row and waits
 * for the list fragment's data. It then checks the tab bar's template before and after the close
 * button, and finally reads the board's list from the API to confirm the change was stored.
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
import net.daum.android.cafe.widget.cafelayout.tabbar.TabBarButton
import net.daum.android.cafe.widget.cafelayout.tabbar.sub.SubTabBarTemplate
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URL
import java.time.Duration
import unnamed.DefaultUrlProvider

/**
 * An apply board's list opened by the cafe's admin against the API stand-in (stubs/cafe-api, CAFE_API_URL; its seed's
 * cafe2, whose admin the signed-in member is, and its board "helpers"): the list's bar is the admin's close button, and
 * the board closed with it takes no more applications (the stand-in's list says finish) and shows its closed label.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class ApplyCloseBoardTest {
    /**
     * Polls up to 600 rounds of 50 ms on Robolectric's clock plus 50 ms of real sleep, returning
     * the first non-null value of get.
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
     * Depth-first search returning the first view, in parent-before-children order, for which
     * match holds, or null.
     */
    private fun find(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }

    @Test
    fun theAdminsCloseButtonClosesTheBoard() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val intent = CafeActivity.intent(ApplicationProvider.getApplicationContext())
            .startFragment(CafeFragmentType.CAFE_HOME).grpCode("cafe2").get()
        val activity = Robolectric.buildActivity(CafeActivity::class.java, intent).setup().get()
        // The menu's rows are built from these boards, so the menu is opened only once they are
        // loaded.
        waitFor("the menu's boards") { activity.viewController.viewModel.boardsLiveData.value }

        activity.viewModel.onClickMenu()
        val menu = activity.binding.menuLayout.binding.recyclerView
        var row: View = waitFor("the apply board in the menu") {
            find(menu) { it is TextView && it.text.toString() == "Reading night helpers" }
        }
        // Climbs from the matched text to the RecyclerView item's root, the view that takes the
        // row's click. If the text never sat under menu, the cast throws once the parent is no
        // longer a View.
        while (row.parent !== menu) row = row.parent as View
        row.performClick()
        val host = activity.supportFragmentManager.findFragmentById(R.id.content_view) as NavHostFragment
        // Non-null histories mark the list as loaded, so the template checked next reflects the
        // board's data.
        val list = waitFor("the board's list") {
            (host.childFragmentManager.primaryNavigationFragment as? ApplyListFragment)?.takeIf { it.adapter?.histories != null }
        }
        assertEquals(SubTabBarTemplate.APPLY_ADMIN_CAN_TERMINATION, list.cafeLayout.getCurrentTabBarTemplate())

        // The close button is looked up by type in the list's tab bar; !! fails the test if the
        // current template lacks it.
        list.cafeLayout.findTabBarButtonByType_Java(TabBarButton.Type.APPLY_TERMINATED)!!.performClick()
        waitFor("the board's closed label") {
            list.cafeLayout.getCurrentTabBarTemplate().takeIf { it == SubTabBarTemplate.APPLY_ADMIN_TERMINATED }
        }
        // As in the other tests, the system property wins over CAFE_API_URL, and the trailing
        // slash is trimmed before the path is appended.
        val base = System.getProperty(DefaultUrlProvider.API_URL_SETTING) ?: System.getenv("CAFE_API_URL")
            ?: throw AssertionError("CAFE_API_URL is not set (README: the API stand-in)")
        assertTrue(JSONObject(URL(base.trimEnd('/') + "/v1/apply/articles/cafe2/helpers").readText()).getBoolean("finish"))
    }
}
