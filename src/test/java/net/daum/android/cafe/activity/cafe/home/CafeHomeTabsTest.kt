/*
 * Checks the cafe home's Popular and Gallery tabs end to end, and two units behind the Gallery
 * tab. The end-to-end test first fetches each list's titles from the API server, then selects each
 * tab and polls its page's text until every title appears. The adapter test compares the item
 * counts announced to a RecyclerView observer with itemCount. The loader test starts two
 * first-page loads and checks that one result is delivered.
 */
package net.daum.android.cafe.activity.cafe.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.cafe.CafeActivity
import net.daum.android.cafe.activity.cafe.CafeFragmentType
import net.daum.android.cafe.activity.cafe.home.adapter.PageLoaderView
import net.daum.android.cafe.activity.cafe.home.base.CafeHomeTab
import net.daum.android.cafe.activity.cafe.home.tabs.best.BestArticleFragment
import net.daum.android.cafe.activity.cafe.home.tabs.imagegrid.ImageGridArticleFragment
import net.daum.android.cafe.activity.cafe.home.tabs.imagegrid.adpater.ImageGridArticleListAdapter
import net.daum.android.cafe.activity.cafe.home.view.imagegrid.PhotoArticlePageLoader
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.Articles
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * The general cafe home's Popular and Gallery tabs (BestArticleFragment, ImageGridArticleFragment) against the API
 * stand-in (stubs/cafe-api, CAFE_API_URL): each tab, tapped, shows the titles of the cafe's popular articles
 * (v1/articles/{grpcode}/_fav) and of its articles with an image (v1/articles/{grpcode}/_image).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class CafeHomeTabsTest {
    /**
     * Up to 600 rounds of 50 ms looper time plus a 50 ms real sleep, returning the first non-null
     * value.
     */
    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("waited 30 s for $what")
    }

    /** The stand-in's titles of a cafe's list, asked of it directly. */
    private fun standInTitles(path: String): List<String> {
        // The system property wins over the environment variable. The path is appended to
        // v1/articles/, and each entry of the article array gives its name as a title.
        val base = System.getProperty(DefaultUrlProvider.API_URL_SETTING) ?: System.getenv("CAFE_API_URL")
            ?: throw AssertionError("CAFE_API_URL is not set (README: the API stand-in)")
        val list = JSONObject(URL(base.trimEnd('/') + "/v1/articles/" + path).readText()).getJSONArray("article")
        return (0 until list.length()).map { list.getJSONObject(it).getString("name") }
    }

    /**
     * Collects the text of every TextView in the tree depth-first. Callers test only whether a
     * title is present, not the order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Searches this manager's fragments and, recursively, their child managers, so a page nested
     * at any depth is found. Returns the first instance of type.
     */
    private fun <T : Fragment> FragmentManager.page(type: Class<T>): T? =
        fragments.firstNotNullOfOrNull { type.takeIf { t -> t.isInstance(it) }?.cast(it) ?: it.childFragmentManager.page(type) }

    /** Taps the home's tab [tab] and waits for its page ([type]) to show [titles]. */
    private fun showsInTab(activity: CafeActivity, tab: CafeHomeTab, type: Class<out Fragment>, titles: List<String>) {
        // The tab index is the enum's ordinal, so CafeHomeTab must list tabs in the layout's
        // order; !! fails when there is no such tab.
        activity.findViewById<TabLayout>(R.id.activity_cafe_home_tabwidget).getTabAt(tab.ordinal)!!.select()
        val page = waitFor("the $tab tab") { activity.supportFragmentManager.page(type)?.view }
        // Passes once every title appears somewhere in the page's text; other text on the page
        // does not matter.
        waitFor("the $tab tab's articles") { texts(page).takeIf { shown -> titles.all { it in shown } } }
    }

    @Test
    fun thePopularAndGalleryTabsShowTheCafesArticles() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val intent = CafeActivity.intent(ApplicationProvider.getApplicationContext())
            .startFragment(CafeFragmentType.CAFE_HOME).grpCode("cafe2").get()
        val activity = Robolectric.buildActivity(CafeActivity::class.java, intent).setup().get()
        waitFor("the home's tabs") { activity.findViewById<TabLayout>(R.id.activity_cafe_home_tabwidget) }

        val popular = standInTitles("cafe2/_fav")
        val gallery = standInTitles("cafe2/_image")
        // An empty titles list would make the all() wait pass at once, so both lists must be
        // non-empty.
        assertTrue("the stand-in has popular and image articles in cafe2", popular.isNotEmpty() && gallery.isNotEmpty())
        showsInTab(activity, CafeHomeTab.Popular, BestArticleFragment::class.java, popular)
        showsInTab(activity, CafeHomeTab.Gallery, ImageGridArticleFragment::class.java, gallery)
    }

    /** Two articles in the gallery, then the last page: the footer and the filler cell beside it both go. */
    @Test
    fun theGalleryAnnouncesEveryCellItDropsWhenThePagesEnd() {
        val adapter = ImageGridArticleListAdapter({ _, _ -> }, { }, { })
        var announced = 0
        // announced follows what observers were told: onChanged resets it to itemCount, and each
        // removed range subtracts its size.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { announced = adapter.itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { announced -= itemCount }
        })
        adapter.setData(Articles().apply { article = listOf(Article(), Article()) })
        // Paging ends after two articles. If any dropped cell went unannounced, announced would
        // stay above itemCount.
        adapter.setMoreItems(false)
        assertEquals(adapter.itemCount, announced)
    }

    /** A second pull to refresh while the first is still loading: only the second one's first page is shown. */
    @Test
    fun aRefreshThatALaterRefreshReplacedIsNotShown() {
        val shown = mutableListOf<Articles>()
        val loader = PhotoArticlePageLoader("cafe2", object : PageLoaderView<Articles> {
            override fun onUpdateData(data: Articles) { shown += data }
            override fun onUpdateMoreData(data: Articles) {}
            override fun clearData() {}
            override fun apiError(throwable: Throwable) {}
        })
        // Two loadFirstPage calls back to back. After the first delivery, twenty more rounds of
        // looper and real time pass, so a late delivery for the other call would make the count 2.
        loader.loadFirstPage()
        loader.loadFirstPage()
        waitFor("the gallery's first page") { shown.firstOrNull() }
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50) }
        assertEquals(1, shown.size)
    }
}
