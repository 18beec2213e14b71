/*
 * End-to-end tests of the popular tab in HomeMainActivity under Robolectric, against the server
 * given by CAFE_API_URL. Each test runs the androidx startup provider, builds the activity and
 * then polls with waitFor, which idles the main looper and sleeps so replies from other threads
 * can land. Fragments are found by searching fragment managers recursively. Content is read from
 * Compose semantics nodes, and their click actions are invoked in place of touches. The controller
 * is kept so teardown can end the activity.
 */
package net.daum.android.cafe.activity.popular.view

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.activity.articleview.article.ArticleViewFragment
import net.daum.android.cafe.activity.homemain.HomeMainActivity
import net.daum.android.cafe.util.scheme.CafeScheme
import net.daum.android.cafe.v5.presentation.screen.home.HomeFragment
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The popular tab (HomeMainActivity's POPULAR tab: PopularFragment, whose own graph holds the lists, PopularMainFragment,
 * and a popular article) against the API stand-in (stubs/cafe-api, CAFE_API_URL): the home's all-cafes popular title
 * opens it, and its daily page lists the served popular articles; a tapped article opens over the lists, without
 * the tab bar, and back returns to the lists; a popular link opens the tab with its article, and back
 * from there returns to the start tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class, qualifiers = "w400dp-h4000dp")
class PopularTabTest {
    /**
     * Set by each test as it builds the activity; it stays null if a test fails before that, hence
     * the safe calls at teardown.
     */
    private var controller: ActivityController<HomeMainActivity>? = null

    @After
    fun closeTheScreenAndRunItsMainThreadWork() {
        // Moves the activity through pause, stop and destroy so its fragments and observers end
        // before the next test.
        controller?.pause()?.stop()?.destroy()
        // Twenty rounds of 50 ms looper time with short real sleeps let posted work and late
        // background replies run now rather than inside the next test.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }
    }

    /**
     * Polls up to 600 times, each advancing the main looper 50 ms and then sleeping 50 ms. It
     * returns the first non-null value of get and fails, naming what, after about 30 s.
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
     * Depth-first search of this manager and every child manager; the first PopularListFragment
     * found is the one the tests treat as the daily page.
     */
    private fun FragmentManager.dailyPage(): PopularListFragment? =
        fragments.firstNotNullOfOrNull { it as? PopularListFragment ?: it.childFragmentManager.dailyPage() }

    /**
     * The same search for any fragment class, matching with isInstance, so subclasses count, and
     * casting the match.
     */
    private fun <T : Fragment> FragmentManager.page(type: Class<T>): T? =
        fragments.firstNotNullOfOrNull { type.takeIf { t -> t.isInstance(it) }?.cast(it) ?: it.childFragmentManager.page(type) }

    /**
     * Collects every ComposeView in the view tree, as one screen can host Compose content in
     * several places.
     */
    private fun composeViews(view: View): List<ComposeView> = when (view) {
        is ComposeView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The compose nodes under [root] (a layout pass stands in for the drawing that Robolectric skips). */
    private fun nodes(root: View): List<SemanticsNode> = composeViews(root).flatMap { view ->
        view.getChildAt(0)?.requestLayout()
        // Walks the unmerged tree, so texts inside a clickable row stay on their own nodes instead
        // of being merged into the row.
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::walk)
        (view.getChildAt(0) as? ViewRootForTest)?.let { walk(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
    }

    /**
     * Only this node's own text; a node without the Text property gives an empty list.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /**
     * This node's text plus all its descendants' texts, used to find a clickable row by a title
     * inside it.
     */
    private fun SemanticsNode.allTexts(): List<String> = texts() + children.flatMap { it.allTexts() }

    @Test
    fun theHomesAllCafesPopularTitleOpensThePopularTabWithTheServedArticles() {
        // Registers and runs the androidx startup provider under the app's authority, since
        // Robolectric does not create manifest providers by itself.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val intent = HomeMainActivity.newIntentForUserSelectedTab(ApplicationProvider.getApplicationContext(), MainTab.HOME)
        val home = Robolectric.buildActivity(HomeMainActivity::class.java, intent).also { controller = it }.setup().get()
        val title = home.getString(net.daum.android.cafe.R.string.all_cafe_popular_article_title_sub)
        val more = waitFor("the all-cafes popular title") {
            // A node matches only if it is clickable and the title is among its own or its
            // descendants' texts, so the row holding the title is chosen.
            nodes(home.window.decorView).firstOrNull { SemanticsActions.OnClick in it.config && title in it.allTexts() }
        }
        // Calls the node's click handler directly; the action is present for a registered OnClick.
        more.config[SemanticsActions.OnClick].action!!.invoke()

        // The page must also have a view, because its nodes are read through requireView.
        val daily = waitFor("the popular tab's daily page") { home.supportFragmentManager.dailyPage()?.takeIf { it.view != null } }
        // The stand-in's daily page: every cafe's articles (most commented first, which other tests' comments may
        // reorder), each row its rank, title and cafe.
        val shown = waitFor("the served popular articles") {
            // Retried until both titles are shown, since the list fills only after the server
            // replies.
            nodes(daily.requireView()).flatMap { it.texts() }.takeIf { "Hello" in it && "This month's book" in it }
        }
        // The earlier of the two titles is the top row, so the text just before it must be rank
        // 01. The text just after each title is that article's cafe name.
        assertEquals("01", shown[shown.indexOfFirst { it == "Hello" || it == "This month's book" } - 1])
        assertEquals("Local Cafe", shown[shown.indexOf("Hello") + 1])
        assertEquals("Reading Club", shown[shown.indexOf("This month's book") + 1])
    }

    /** The popular article shown over the popular lists (in the tab's own graph), once loaded. */
    private fun shownArticle(home: HomeMainActivity) = waitFor("the popular article") {
        // The article is searched for only within PopularFragment's own manager, so an article
        // opened elsewhere in the activity doesn't count.
        val popular = home.supportFragmentManager.page(PopularFragment::class.java)
        val fragment = popular?.childFragmentManager?.page(ArticleViewFragment::class.java)
        // Yields the article only once the view model holds loaded article data and the fragment
        // has a view.
        fragment?.viewModel?.currentState?.articleData?.article?.takeIf { fragment.view != null }
    }

    @Test
    fun aTappedPopularArticleOpensOverTheListsWithoutTheTabBar() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val intent = HomeMainActivity.newIntentForUserSelectedTab(ApplicationProvider.getApplicationContext(), MainTab.POPULAR)
        val home = Robolectric.buildActivity(HomeMainActivity::class.java, intent).also { controller = it }.setup().get()
        val daily = waitFor("the popular tab's daily page") { home.supportFragmentManager.dailyPage()?.takeIf { it.view != null } }
        val card = waitFor("the served article's card") {
            nodes(daily.requireView()).firstOrNull { SemanticsActions.OnClick in it.config && "Hello" in it.allTexts() }
        }
        card.config[SemanticsActions.OnClick].action!!.invoke()

        val article = shownArticle(home)
        // Cafe code, article id as text and title are compared as one list, so a failure shows all
        // three.
        assertEquals(listOf("cafe1", "2", "Hello"), listOf(article.cafeInfo?.grpcode, article.dataidToString, article.name))
        // Polls the tab bar's state flow until its current value is not visible.
        waitFor("the tab bar hidden") { home.mainTabBarController.stateFlow.value.takeIf { !it.isVisible } }
    }

    @Test
    fun backFromAPopularArticleReturnsToThePopularLists() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val intent = HomeMainActivity.newIntentForUserSelectedTab(ApplicationProvider.getApplicationContext(), MainTab.POPULAR)
        val home = Robolectric.buildActivity(HomeMainActivity::class.java, intent).also { controller = it }.setup().get()
        val daily = waitFor("the popular tab's daily page") { home.supportFragmentManager.dailyPage()?.takeIf { it.view != null } }
        waitFor("the served article's card") {
            nodes(daily.requireView()).firstOrNull { SemanticsActions.OnClick in it.config && "Hello" in it.allTexts() }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        shownArticle(home)

        // Back goes through the dispatcher, as the system back button would, so registered
        // callbacks handle it.
        home.onBackPressedDispatcher.onBackPressed()
        val popular = home.supportFragmentManager.page(PopularFragment::class.java)!!
        // Done only when the lists fragment has a view and no article fragment is left in the
        // tab's manager.
        waitFor("the popular lists again") {
            popular.childFragmentManager.page(PopularMainFragment::class.java)?.takeIf { it.view != null }
                ?.takeIf { popular.childFragmentManager.page(ArticleViewFragment::class.java) == null }
        }
        // The activity is not finishing, so the tab consumed back instead of closing the screen.
        assertFalse(home.isFinishing)
    }

    @Test
    fun aPopularLinkOpensThePopularTabWithItsArticle() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The link carries the category type, an empty categoryid, and the grpcode, fldid and
        // dataid of the article.
        CafeScheme.getCafeScheme(Uri.parse("daumcafe://popular?categorytype=daily&categoryid=&grpcode=cafe1&fldid=free&dataid=2"))
            .startActivityByScheme(from)
        // Under Robolectric the start is only recorded; the intent is taken, checked to target
        // HomeMainActivity, and then used to build that activity.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(HomeMainActivity::class.java.name, intent.component?.className)

        val home = Robolectric.buildActivity(HomeMainActivity::class.java, intent).also { controller = it }.setup().get()
        val article = shownArticle(home)
        assertEquals(listOf("cafe1", "2", "Hello"), listOf(article.cafeInfo?.grpcode, article.dataidToString, article.name))
    }

    @Test
    fun backFromThePopularTabALinkOpenedReturnsToTheStartTab() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        // The link names only the category, so the tab opens on its lists without an article.
        val link = Uri.parse("daumcafe://popular?categorytype=daily&categoryid=")
        // This intent is made from the link by newIntentForScheme, not through CafeScheme as in
        // the previous test.
        val intent = HomeMainActivity.newIntentForScheme(ApplicationProvider.getApplicationContext(), link)
        val home = Robolectric.buildActivity(HomeMainActivity::class.java, intent).also { controller = it }.setup().get()
        waitFor("the popular tab's daily page") { home.supportFragmentManager.dailyPage()?.takeIf { it.view != null } }

        home.onBackPressedDispatcher.onBackPressed()
        // idle() runs the posted back handling before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(home.isFinishing)
        // Seeing HomeFragment with a view shows that back switched tabs instead of finishing the
        // activity.
        waitFor("the home tab") { home.supportFragmentManager.page(HomeFragment::class.java)?.takeIf { it.view != null } }
    }
}
