package net.daum.android.cafe.activity.cafe

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.cafe.articlelist.ArticleListFragment
import net.daum.android.cafe.activity.cafe.home.base.CafeHomeFragment
import net.daum.android.cafe.widget.cafelayout.CafeLayout
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType
import org.json.JSONObject
import org.junit.Assert.assertEquals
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
 * The cafe menu of the cafe screen (CafeActivity's drawer, CafeMenuLayout) against the API stand-in (stubs/cafe-api,
 * CAFE_API_URL): a tap on the menu button of the cafe home's navigation bar opens it, and tapping a board of the cafe's list (v2/folders) shows that
 * board's article list (its articles from the stand-in) in the cafe screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class CafeMenuBoardTest {
    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("waited 30 s for $what")
    }

    /** The stand-in's titles of a board's first page, asked of it directly (other tests may have written there). */
    private fun standInTitles(board: String): List<String> {
        val base = System.getProperty(DefaultUrlProvider.API_URL_SETTING) ?: System.getenv("CAFE_API_URL")
            ?: throw AssertionError("CAFE_API_URL is not set (README: the API stand-in)")
        val list = JSONObject(URL(base.trimEnd('/') + "/v1/articles/cafe1/" + board).readText()).getJSONArray("article")
        return (0 until list.length()).map { list.getJSONObject(it).getString("name") }
    }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun tappingTheHomeMenuButtonOpensTheMenuAndABoardShowsItsArticleList() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val intent = CafeActivity.intent(ApplicationProvider.getApplicationContext())
            .startFragment(CafeFragmentType.CAFE_HOME).grpCode("cafe1").get()
        val activity = Robolectric.buildActivity(CafeActivity::class.java, intent).setup().get()
        waitFor("the menu's boards") { activity.viewController.viewModel.boardsLiveData.value }

        // The user's tap on the menu button of the cafe home's navigation bar opens the drawer.
        val host = activity.supportFragmentManager.findFragmentById(R.id.content_view) as NavHostFragment
        val home = waitFor("the cafe home") { host.childFragmentManager.fragments.firstOrNull { it is CafeHomeFragment }?.view }
        val menuButton = waitFor("the home's menu button") {
            home.findViewById<CafeLayout>(R.id.cafe_layout)?.getNavigationBar()?.findButtonByType(NavigationButtonType.MENU)
        }
        menuButton.performClick()
        val drawer = activity.binding.drawerLayout
        waitFor("the cafe menu to open") {
            // The drawer slides in a step on each drawn frame; Robolectric draws none, so the test takes the steps.
            drawer.computeScroll()
            drawer.isDrawerOpen(GravityCompat.END).takeIf { it }
        }
        val menu = activity.binding.menuLayout.binding.recyclerView
        val name = waitFor("the board in the menu") { find(menu, "Free board") }
        var row: View = name
        while (row.parent !== menu) row = row.parent as View
        row.performClick()

        val fragment = waitFor("the board's list") { host.childFragmentManager.fragments.firstOrNull { it is ArticleListFragment } as? ArticleListFragment }
        val list = waitFor("the board's articles") {
            fragment.articleListViewModel.errorLayoutTypeEvent.value?.let { throw AssertionError("the list failed: $it") }
            fragment.articleListViewModel.articlesLiveData.value
        }
        assertEquals("free", list.board.fldid)
        assertEquals(standInTitles("free"), list.articles.map { it.name })
    }
}
