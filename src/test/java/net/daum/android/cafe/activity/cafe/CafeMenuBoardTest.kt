/*
 * Exercises CafeActivity's cafe menu drawer under Robolectric against the cafe API at
 * CAFE_API_URL. openCafe1 builds the activity on cafe1's home and waits for the menu's boards.
 * openBoard then opens the menu, clicks the row holding a board's name, and waits for the nav
 * host's current screen to be that board's loaded list. Expected titles and comments are read from
 * the API itself through standInTitles and standInComments, so the assertions hold whatever data
 * other tests left there. Small view-tree walkers find rows and texts, and waitFor pumps the main
 * looper and sleeps between polls.
 */
package net.daum.android.cafe.activity.cafe

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.articleview.article.common.CafeArticleViewFragment
import net.daum.android.cafe.activity.cafe.apply.ApplyListFragment
import net.daum.android.cafe.activity.cafe.articlelist.ArticleListFragment
import net.daum.android.cafe.activity.cafe.home.base.CafeHomeFragment
import net.daum.android.cafe.activity.comment.CommentsActivity
import net.daum.android.cafe.activity.comment.adapter.CommentsAdapter
import net.daum.android.cafe.extension._lastClickedTime
import net.daum.android.cafe.widget.cafelayout.CafeLayout
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.CommentListItem
import unnamed.DefaultUrlProvider
import java.net.URL
import java.time.Duration

/**
 * The cafe menu of the cafe screen (CafeActivity's drawer, CafeMenuLayout) against the API stand-in (stubs/cafe-api,
 * CAFE_API_URL): a tap on the menu button of the cafe home's navigation bar opens it, and tapping a board of the cafe's list (v2/folders) shows that
 * board's article list (its articles from the stand-in, their titles in the rows) in the cafe screen, in place of the
 * board shown before; back from an article of the list returns to that list; a row's comment count opens the article's
 * comments; an apply board's list (ApplyListFragment) opens the menu from its own bar's menu button.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class CafeMenuBoardTest {
    /**
     * Alternates 50 ms of virtual main-looper time with 50 ms of real sleep for up to 600 rounds
     * (about 30 s). It returns get's first non-null result, or fails with [what].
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
     * Takes the system property first, then the CAFE_API_URL environment variable. The initializer
     * throws when neither is set, so every test of the class fails at construction. Trailing
     * slashes are dropped so paths join with a single "/".
     */
    private val base = (System.getProperty(DefaultUrlProvider.API_URL_SETTING) ?: System.getenv("CAFE_API_URL")
        ?: throw AssertionError("CAFE_API_URL is not set (README: the API stand-in)")).trimEnd('/')

    /** The stand-in's titles of a board's first page, asked of it directly (other tests may have written there). */
    private fun standInTitles(board: String): List<String> {
        // Reads the JSON "article" array and takes each entry's "name", keeping the order the
        // server sends.
        val list = JSONObject(URL("$base/v1/articles/cafe1/$board").readText()).getJSONArray("article")
        return (0 until list.length()).map { list.getJSONObject(it).getString("name") }
    }

    /** The stand-in's comments of the article, oldest first. */
    private fun standInComments(grpcode: String, fldid: String, dataid: String): List<String> {
        // Reads the JSON "comment" array and takes each entry's "content", in the server's order.
        val list = JSONObject(URL("$base/v2/comment/$grpcode/$fldid/$dataid").readText()).getJSONArray("comment")
        return (0 until list.length()).map { list.getJSONObject(it).getString("content") }
    }

    /**
     * Depth-first search for the first TextView whose whole text equals [text]; a partial match
     * doesn't count, and null means no such view.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** The views under [view] with the id [id]. */
    private fun views(view: View, id: Int): List<View> =
        listOfNotNull(view.takeIf { it.id == id }) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it), id) } }).orEmpty()

    /**
     * Waits for the boards because openBoard looks a board's name up in the menu's list.
     */
    private fun openCafe1(): CafeActivity {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val intent = CafeActivity.intent(ApplicationProvider.getApplicationContext())
            .startFragment(CafeFragmentType.CAFE_HOME).grpCode("cafe1").get()
        val activity = Robolectric.buildActivity(CafeActivity::class.java, intent).setup().get()
        waitFor("the menu's boards") { activity.viewController.viewModel.boardsLiveData.value }
        return activity
    }

    /** Taps the board [board] in the cafe menu and waits for the list of board [fldid] with its articles. */
    private fun openBoard(activity: CafeActivity, board: String, fldid: String): ArticleListFragment {
        // Opens the drawer through the view model rather than by tapping a button.
        activity.viewModel.onClickMenu()
        val menu = activity.binding.menuLayout.binding.recyclerView
        // The match is a TextView inside a row, so the loop climbs parents until it reaches the
        // RecyclerView's direct child, and that row is what gets clicked.
        val name = waitFor("the board in the menu") { find(menu, board) }
        var row: View = name
        while (row.parent !== menu) row = row.parent as View
        row.performClick()

        val host = activity.supportFragmentManager.findFragmentById(R.id.content_view) as NavHostFragment
        return waitFor("the board's articles") {
            val fragment = host.childFragmentManager.primaryNavigationFragment as? ArticleListFragment
            // An error event on the list fails the test at once with its value, instead of after
            // the full 30 s wait.
            fragment?.articleListViewModel?.errorLayoutTypeEvent?.value?.let { throw AssertionError("the list failed: $it") }
            // Matching on fldid keeps a list of a board shown before from satisfying the wait.
            fragment?.takeIf { it.articleListViewModel.articlesLiveData.value?.board?.fldid == fldid }
        }
    }

    /** The texts that the views under [view] show. */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The titles that the list's rows show. */
    private fun titles(fragment: ArticleListFragment): List<String> =
        views(fragment.requireView(), R.id.item_article_text_title).map { (it as TextView).text.toString() }

    @Test
    fun tappingTheHomeMenuButtonOpensTheMenu() {
        val activity = openCafe1()
        val host = activity.supportFragmentManager.findFragmentById(R.id.content_view) as NavHostFragment
        // Waits until a CafeHomeFragment among the host's children has created its view.
        val home = waitFor("the cafe home") { host.childFragmentManager.fragments.firstOrNull { it is CafeHomeFragment }?.view }
        val menuButton = waitFor("the home's menu button") {
            // The menu button is looked up in the navigation bar of the home's CafeLayout, and it
            // is null until that bar is built.
            home.findViewById<CafeLayout>(R.id.cafe_layout)?.getNavigationBar()?.findButtonByType(NavigationButtonType.MENU)
        }
        menuButton.performClick()
        val drawer = activity.binding.drawerLayout
        waitFor("the cafe menu to open") {
            // The drawer slides in a step on each drawn frame; Robolectric draws none, so the test takes the steps.
            drawer.computeScroll()
            // The menu drawer sits on the END edge, so its open state is checked there.
            drawer.isDrawerOpen(GravityCompat.END).takeIf { it }
        }
        // Opening the drawer is not enough: the test also waits for "Free board" to appear in the
        // menu's list.
        waitFor("the boards in the menu") { find(activity.binding.menuLayout.binding.recyclerView, "Free board") }
    }

    @Test
    fun tappingAMenuBoardShowsItsArticleList() {
        val fragment = openBoard(openCafe1(), "Free board", "free")
        // Checks the view model's article names and the rows' rendered titles against the API's
        // list, so both the data and their display are tested.
        assertEquals(standInTitles("free"), fragment.articleListViewModel.articlesLiveData.value!!.articles.map { it.name })
        // titles is empty until rows are bound, and takeIf maps that to null so the wait goes on.
        assertEquals(standInTitles("free"), waitFor("the rows' titles") { titles(fragment).takeIf { it.isNotEmpty() } })
    }

    @Test
    fun anotherBoardOfTheMenuReplacesTheBoardShown() {
        val activity = openCafe1()
        openBoard(activity, "Free board", "free")
        // Opens a second board in the same activity, so the notice list must replace the free
        // board's list.
        val notices = openBoard(activity, "Notices", "notice")
        val expected = standInTitles("notice")
        assertEquals(expected, notices.articleListViewModel.articlesLiveData.value!!.articles.map { it.name })
        waitFor("the board's titles on the screen") {
            // Uses containment rather than equality: each expected title must appear within some
            // shown text, so a title rendered inside a longer text still counts.
            texts(notices.requireView()).takeIf { shown -> expected.all { title -> shown.any { title in it } } }
        }
    }

    @Test
    fun backFromAnArticleOfTheListReturnsToTheList() {
        val activity = openCafe1()
        val list = openBoard(activity, "Free board", "free")
        var row = waitFor("the row of Hello") { views(list.requireView(), R.id.item_article_text_title).firstOrNull { (it as TextView).text.toString() == "Hello" } }
        // Climbs from the title to the RecyclerView's direct child, which is the row to click.
        while (row.parent !is RecyclerView) row = row.parent as View
        // Sets _lastClickedTime to 0 before the click, as the test also does before the apply
        // list's menu tap.
        _lastClickedTime = 0L
        row.performClick()
        val host = activity.supportFragmentManager.findFragmentById(R.id.content_view) as NavHostFragment
        // Waits until the current screen is a CafeArticleViewFragment whose view model has its
        // article loaded.
        waitFor("the article page") { (host.childFragmentManager.primaryNavigationFragment as? CafeArticleViewFragment)?.articleViewModel?.article }

        // Presses back through the dispatcher, the path a system back press takes.
        activity.onBackPressedDispatcher.onBackPressed()
        val back = waitFor("the board's list again") {
            (host.childFragmentManager.primaryNavigationFragment as? ArticleListFragment)?.takeIf { it.view != null }
        }
        // The activity must still be running, so back popped the article off the graph rather than
        // closing the cafe screen.
        assertFalse(activity.isFinishing)
        assertEquals("free", back.articleListViewModel.articlesLiveData.value?.board?.fldid)
        assertEquals(standInTitles("free"), waitFor("the rows' titles") { titles(back).takeIf { it.isNotEmpty() } })
    }

    @Test
    fun theApplyListsMenuButtonOpensTheMenu() {
        val activity = openCafe1()
        val drawer = activity.binding.drawerLayout
        // The drawer slides in a step on each drawn frame; Robolectric draws none, so the test takes the steps.
        fun waitForMenu(what: String, open: Boolean) = waitFor(what) {
            drawer.computeScroll()
            (drawer.isDrawerOpen(GravityCompat.END) == open && drawer.isDrawerVisible(GravityCompat.END) == open).takeIf { it }
        }
        activity.viewModel.onClickMenu()
        waitForMenu("the cafe menu to open", true)
        val menu = activity.binding.menuLayout.binding.recyclerView
        var row = waitFor("the apply board in the menu") { find(menu, "Volunteers") }
        while (row.parent !== menu) row = row.parent as View
        row.performClick()
        val host = activity.supportFragmentManager.findFragmentById(R.id.content_view) as NavHostFragment
        val list = waitFor("the apply list") { (host.childFragmentManager.primaryNavigationFragment as? ApplyListFragment)?.takeIf { it.view != null } }
        // Waits for the drawer to close fully after the board pick, so the later open check sees a
        // real reopening.
        waitForMenu("the cafe menu to close", false)

        _lastClickedTime = 0L
        // Taps the MENU button on the apply list's own CafeLayout rather than the activity's.
        list.cafeLayout.findNavigationButtonByType_Java(NavigationButtonType.MENU)!!.performClick()
        waitForMenu("the cafe menu to open again", true)
    }

    @Test
    fun aRowsCommentCountOpensTheArticlesComments() {
        val activity = openCafe1()
        val fragment = openBoard(activity, "Free board", "free")
        // Clicks the first comment-count view found under the list; the extras asserted below
        // expect its article to be "2" on board "free".
        waitFor("a row's comment count") { views(fragment.requireView(), R.id.item_article_commentbutton).firstOrNull() }.performClick()
        val intent = waitFor("the comments to open") { shadowOf(activity).nextStartedActivity }
        assertEquals(CommentsActivity::class.java.name, intent.component?.className)
        // Reads the GRPCODE, FLDID and DATAID extras in that order and compares them to "cafe1",
        // "free" and "2".
        assertEquals(listOf("cafe1", "free", "2"), listOf(CommentsActivity.GRPCODE, CommentsActivity.FLDID, CommentsActivity.DATAID).map { intent.getStringExtra(it) })

        // Builds CommentsActivity from the recorded intent, since Robolectric only records the
        // start.
        val comments = Robolectric.buildActivity(CommentsActivity::class.java, intent).setup().get()
        val list = comments.findViewById<RecyclerView>(R.id.recycler_view)
        val shown = waitFor("the comments in the list") {
            (list.adapter as? CommentsAdapter)?.currentList?.filterIsInstance<CommentListItem.CommentItem>()?.takeIf { it.isNotEmpty() }
        }
        // Compares comment contents in order with the API's list for the same article.
        assertEquals(standInComments("cafe1", "free", "2"), shown.map { it.comment.content })
    }
}
