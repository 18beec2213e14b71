package net.daum.android.cafe.activity.myfeed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.widget.TextView
import androidx.startup.InitializationProvider
import com.google.android.material.tabs.TabLayout
import net.daum.android.cafe.R
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.util.setting.MyFeedTab
import net.daum.mf.login.model.DaumLoginAccount
import net.daum.mf.login.model.DaumLoginRequestKey
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import unnamed.DaumLoginStateManager
import unnamed.DefaultUrlProvider
import unnamed.TagSelectDialogFragment
import java.net.URL
import java.time.Duration

/**
 * The my feed screen opened as a main tab bar opens it (MyFeedActivity.newIntentForMainTab), for a signed-in
 * member, against the API stand-in (stubs/cafe-api, CAFE_API_URL): its subscription tab lists the articles of the
 * member's cafes, its bookmark tab the member's saved articles (the pinned ones first) under their count.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class MyFeedActivityTest {
    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("waited 20 s for $what")
    }

    private fun standIn(path: String): JSONObject {
        val base = System.getProperty(DefaultUrlProvider.API_URL_SETTING) ?: System.getenv("CAFE_API_URL")
            ?: throw AssertionError("CAFE_API_URL is not set (README: the API stand-in)")
        return JSONObject(URL(base.trimEnd('/') + path).readText())
    }

    /** The stand-in's titles of the member's feed, asked of it directly (newest first). */
    private fun standInFeed(): List<String> {
        val list = standIn("/v2/myfeed/all").getJSONArray("feeds")
        return (0 until list.length()).map { list.getJSONObject(it).getJSONObject("article").getString("title") }
    }

    /** The stand-in's titles of the member's bookmarks (of the tag of that id): the pinned, then the others. */
    private fun standInBookmarks(tagId: String = "ALL"): List<String> {
        val result = standIn("/v1/bookmarks?tagId=$tagId&pageNo=0&noOfRowsPerPage=100")
        return listOf("pins", "bookmarks").flatMap { key ->
            val list = result.getJSONArray(key)
            (0 until list.length()).map { list.getJSONObject(it).getString("title") }
        }
    }

    private fun <T> View.find(type: Class<T>): List<T> =
        listOfNotNull(type.takeIf { it.isInstance(this) }?.cast(this)) +
            ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).find(type) } } ?: emptyList())

    private lateinit var screen: ActivityController<MyFeedActivity>

    /** The my feed screen of the signed-in member, as the main tab bar opens it. */
    private fun openSignedIn(): MyFeedFragment {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        CookieManager.getInstance().setCookie("daum.net", "HM_CU=token; Domain=.daum.net; Path=/")
        DaumLoginStateManager.setLogin(
            DaumLoginRequestKey.unspecified(), DaumLoginAccount("login-1", "user1", "daum-1", null, null, null, 7200),
        )
        val intent = MyFeedActivity.newIntentForMainTab(ApplicationProvider.getApplicationContext())
        screen = Robolectric.buildActivity(MyFeedActivity::class.java, intent).setup()
        val activity = screen.get()
        return activity.supportFragmentManager.fragments.filterIsInstance<MyFeedFragment>().single()
    }

    /** A tab's page (the pager's fragment "f" + position): its texts. */
    private fun MyFeedFragment.page(position: Int) = childFragmentManager.findFragmentByTag("f$position")?.view
        ?.find(TextView::class.java)?.map { it.text.toString() }

    @Test
    @Config(qualifiers = "w320dp-h1000dp") // a screen tall enough for the whole feed at once
    fun theTabsListTheMembersFeedAndBookmarks() {
        val expected = standInFeed()
        assertTrue("the stand-in holds a feed for the member", expected.size > 1)
        val feed = openSignedIn()
        val activity = feed.requireActivity()
        fun page(position: Int) = feed.page(position)
        waitFor("the feed in the list") { page(0)?.filter { it in expected }?.takeIf { it == expected } }

        val bookmarks = standInBookmarks()
        assertTrue("the stand-in holds bookmarks of the member", bookmarks.size > 1)
        activity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        waitFor("the bookmarks") { page(1)?.filter { it in bookmarks }?.takeIf { it == bookmarks } }
    }

    @Test
    @Config(qualifiers = "w320dp-h1000dp")
    fun theBookmarksLinkTurnsTheOpenScreenToTheBookmarkTab() {
        val bookmarks = standInBookmarks()
        val feed = openSignedIn()
        val tabs = feed.requireActivity().findViewById<TabLayout>(R.id.tab_layout)
        // As the bookmarks link (BookmarksScheme) opens the screen that is already open.
        screen.newIntent(MyFeedActivity.newIntentForMainTab(ApplicationProvider.getApplicationContext(), MyFeedTab.BOOKMARK))
        waitFor("the bookmark tab chosen") { tabs.selectedTabPosition.takeIf { it == 1 } }
        waitFor("the bookmarks") { feed.page(1)?.filter { it in bookmarks }?.takeIf { it == bookmarks } }
    }

    @Test
    @Config(qualifiers = "w320dp-h1000dp")
    fun theBookmarksHeaderCountsEveryBookmarkOfTheMember() {
        val bookmarks = standInBookmarks()
        val feed = openSignedIn()
        feed.requireActivity().findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        waitFor("the bookmarks") { feed.page(1)?.filter { it in bookmarks }?.takeIf { it.toSet() == bookmarks.toSet() } }
        // "selected / all": none selected of the member's bookmarks, a pinned one counted once.
        val header = feed.childFragmentManager.findFragmentByTag("f1")!!.requireView()
            .findViewById<TextView>(R.id.bookmarks_header_edit_mode_selected_count_text)
        assertEquals("0 / ${bookmarks.toSet().size}", header.text.toString())
    }

    @Test
    @Config(qualifiers = "w320dp-h1000dp") // the pinned bookmark stands twice: above and in the list
    fun theBookmarksTagChoiceListsTheBookmarksOfTheTagChosen() {
        val tag = standIn("/v1/tags").getJSONArray("tags").getJSONObject(0)
        val all = standInBookmarks()
        val tagged = standInBookmarks(tag.getString("id"))
        assertTrue("the stand-in holds bookmarks without the tag", tagged.isNotEmpty() && all.any { it !in tagged })
        val feed = openSignedIn()
        feed.requireActivity().findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        waitFor("the bookmarks") { feed.page(1)?.filter { it in all }?.takeIf { it == all } }

        // The tag filter's row ("All tags"), then the tag in the tag choice.
        val allTags = feed.getString(R.string.bookmark_tag_filter_all)
        waitFor("the tag filter") {
            feed.childFragmentManager.findFragmentByTag("f1")?.view?.find(TextView::class.java)?.firstOrNull { it.text.toString() == allTags }
        }.performClick()
        val choice = waitFor("the tag choice") {
            (feed.childFragmentManager.findFragmentByTag(TagSelectDialogFragment.TAG) as? TagSelectDialogFragment)?.tagLayout
                ?.takeIf { it.childCount > 0 }
        }
        choice.find(TextView::class.java).single { it.text.toString() == tag.getString("tagString") }.performClick()
        waitFor("the bookmarks of the tag") { feed.page(1)?.filter { it in all }?.takeIf { it == tagged } }
    }
}
