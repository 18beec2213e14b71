/*
 * Tests the cafe management screens inside CafeActivity's navigation host, comparing what they
 * show with JSON read from the API at the configured base URL. openCafe2 builds the activity for
 * cafe2 and waits for its cafe data. Each test then sends a navigation event through the view
 * model and finds the current destination through shown. Screens load asynchronously, so every
 * step that waits on the network goes through waitFor. The expected values are fetched at test
 * time rather than written into the test, and the move test writes through the API, so what it
 * changes persists for later reads.
 */
package net.daum.android.cafe.activity.cafe.admin

import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.cafe.CafeActivity
import net.daum.android.cafe.activity.cafe.CafeFragmentType
import net.daum.android.cafe.activity.cafe.CafeNavigationEvent
import net.daum.android.cafe.activity.cafe.admin.view.StatisticalCntView
import net.daum.android.cafe.activity.cafe.admin.view.StatisticalCntView_
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.widget.CafeDialog
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.DefaultUrlProvider
import java.net.URL
import java.time.Duration

/**
 * The cafe's management, as the cafe menu's management button opens it (GoManage to CafeActivity), against the API
 * stand-in (stubs/cafe-api, CAFE_API_URL): an admin sees the cafe's statistics and waiting join requests, and the
 * article-management button opens the list of the cafe's articles, where an article moves to another board and back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class CafeManagementTest {
    /**
     * Alternates 50 ms of Robolectric clock on the main looper with 50 ms of real sleep for up to
     * 600 rounds, returning the first non-null value of get.
     */
    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("waited 30 s for $what")
    }

    /** What the stand-in answers the signed-in member at that path (other tests may have changed its data). */
    private fun stand(path: String): JSONObject {
        val base = System.getProperty(DefaultUrlProvider.API_URL_SETTING) ?: System.getenv("CAFE_API_URL")
            ?: throw AssertionError("CAFE_API_URL is not set (README: the API stand-in)")
        return JSONObject(URL(base.trimEnd('/') + "/" + path).readText())
    }

    /**
     * The nav host in content_view holds one fragment per destination, and its
     * primaryNavigationFragment is the current one. The cast throws if content_view holds anything
     * but a NavHostFragment.
     */
    private fun shown(activity: CafeActivity): Any? =
        (activity.supportFragmentManager.findFragmentById(R.id.content_view) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** Cafe2's screen, whose admin the signed-in member is, once its data is loaded. */
    private fun openCafe2(): CafeActivity {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val intent = CafeActivity.intent(ApplicationProvider.getApplicationContext())
            .startFragment(CafeFragmentType.CAFE_HOME).grpCode("cafe2").get()
        val activity = Robolectric.buildActivity(CafeActivity::class.java, intent).setup().get()
        // A Success state with non-null data marks the end of loading; a loading or failed state
        // keeps waitFor polling.
        waitFor("the cafe's data") { (activity.viewModel.cafeInfoFlow.value as? CafeAsyncState.Success)?.data }
        return activity
    }

    @Test
    fun anAdminSeesTheStatisticsAndTheCafesArticles() {
        val activity = openCafe2()
        // The expected statistics, waiting count and articles are read before navigation, so they
        // reflect the API's data as this test starts.
        val stat = stand("v1/statistics/cafe2").getJSONObject("curStat")
        val waiting = stand("v1/cafeProfileinfo/cafe2").getJSONObject("joinWaiters").getInt("totalSize")
        val articles = stand("v1/admin/articles/cafe2").getJSONArray("article")

        activity.viewModel.cafeGoAction(CafeNavigationEvent.GoManage)
        val management = waitFor("the management screen") { shown(activity) as? ManagementFragment }
        val screen = management.requireView()
        val count = { id: Int -> screen.findViewById<StatisticalCntView>(id).countView.text.toString() }
        // An empty count view means the statistics haven't arrived yet; the first non-empty
        // article count is taken as the signal that all three counts are filled.
        waitFor("the statistics") { count(R.id.fragment_management_layout_article_cnt).takeIf { it.isNotEmpty() } }
        assertEquals(stat.getLong("newArticleCnt").toString(), count(R.id.fragment_management_layout_article_cnt))
        assertEquals(stat.getLong("visitMemberCnt").toString(), count(R.id.fragment_management_layout_visit_cnt))
        assertEquals(stat.getLong("newCommentCnt").toString(), count(R.id.fragment_management_layout_comment_cnt))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.fragment_management_layout_pending_join).visibility)
        // The expected text is the waiting count, one space, then the unit label; a totalSize of 2
        // gives "2 명".
        assertEquals("$waiting 명", screen.findViewById<TextView>(R.id.fragment_management_text_pending_join_cnt).text.toString())

        screen.findViewById<View>(R.id.fragment_management_layout_manage_article).performClick()
        val list = waitFor("the cafe's articles") {
            ((shown(activity) as? ManagementArticleFragment)?.view?.findViewById<ListView>(R.id.fragment_manage_article_list))
                ?.takeIf { it.adapter != null && it.adapter.count > 0 }
        }
        // The adapter may hold items that aren't Article, so only Article items are counted
        // against the JSON array's length.
        assertEquals(articles.length(), (0 until list.adapter.count).count { list.adapter.getItem(it) is Article })
        // The cast assumes the first adapter item is an article, and it throws otherwise.
        val first = list.adapter.getItem(0) as Article
        assertEquals(articles.getJSONObject(0).getString("name"), first.name)
        // Passing a null convertView makes the adapter build a fresh row for position 0, so its
        // texts come from that item alone and not from a recycled view.
        val row = list.adapter.getView(0, null, list)
        assertEquals(articles.getJSONObject(0).getString("name"), row.findViewById<TextView>(R.id.item_article_text_title).text.toString())
        assertEquals(articles.getJSONObject(0).getString("fldname"), row.findViewById<TextView>(R.id.item_article_text_boardname).text.toString())
    }

    @Test
    fun anArticleMovesToAnotherPlainBoardAndBackOnTheSameScreen() {
        val activity = openCafe2()
        activity.viewModel.cafeGoAction(CafeNavigationEvent.GoManage)
        val management = waitFor("the management screen") { shown(activity) as? ManagementFragment }
        management.requireView().findViewById<View>(R.id.fragment_management_layout_manage_article).performClick()
        val list = waitFor("the cafe's articles") {
            (shown(activity) as? ManagementArticleFragment)?.view?.findViewById<ListView>(R.id.fragment_manage_article_list)
        }
        // "This month's book" (article 3) moved to [board], the only board offered: not its own board, the memo
        // board nor the apply board.
        fun moveTo(board: String) {
            // Only rows currently attached to the ListView are searched, matched by the Article
            // kept in each row's tag.
            val row = waitFor("the article's row") {
                (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { (it.tag as? Article)?.dataidToString == "3" }
            }
            // The dialog shown before the click is kept so that the wait below accepts only a new
            // dialog, not one left from an earlier move.
            val before = ShadowDialog.getLatestDialog()
            row.findViewById<View>(R.id.item_manage_article_layout_manage_move).performClick()
            val question = waitFor("the move question") {
                (ShadowDialog.getLatestDialog() as? CafeDialog)?.takeIf { it !== before && it.isShowing }
            }
            question.findViewById<View>(R.id.cafe_alert_positive_btn).performClick()
            val boards = waitFor("the boards it may move to") {
                // The board list is a second dialog; excluding the question keeps the wait from
                // reading the question's own views.
                ShadowDialog.getLatestDialog()?.takeIf { it !== question && it.isShowing }?.findViewById<ListView>(R.id.cafe_alert_list)
            }
            // Exactly one board must be offered, and its label must equal the target name.
            assertEquals(listOf(board), (0 until boards.adapter.count).map { boards.adapter.getItem(it).toString() })
            boards.performItemClick(null, 0, 0L)
            // The move counts as done only when the adapter's data holds article 3 under the
            // target board's name.
            waitFor("the row on its new board") {
                (0 until list.adapter.count).map { list.adapter.getItem(it) }.filterIsInstance<Article>()
                    .firstOrNull { it.dataidToString == "3" && it.fldname == board }
            }
        }
        moveTo("Reviews")
        // The second move takes the article back to the board it started on, so the seed data ends
        // as it began.
        moveTo("Books")
        val stored = stand("v1/admin/articles/cafe2").getJSONArray("article")
        // single throws unless exactly one stored article has dataid 3.
        val moved = (0 until stored.length()).map { stored.getJSONObject(it) }.single { it.getInt("dataid") == 3 }
        // The stored record carries the board's id, while the list above is compared by the
        // board's display name.
        assertEquals("books", moved.getString("fldid"))
    }

    @Test
    fun aBuiltStatisticsCountShowsItsTitleAndCountOnce() {
        val view = StatisticalCntView_.build(ApplicationProvider.getApplicationContext())
        // Exactly two children means the built view holds one title and one count, with no extra
        // copy of its layout.
        assertEquals(2, view.childCount)
    }
}
