/*
 * Opens HomeMainActivity on its home tab under Robolectric, against the API server named by the
 * API_URL_SETTING property or CAFE_API_URL. The tests check the home list by reading the compose
 * semantics tree. Cards are found as nodes with an OnClick action whose subtree shows a given
 * text, and a click invokes that action directly. Started screens and join results go through
 * Robolectric's activity shadow. Each wait idles the main looper in 50 ms steps, and teardown
 * closes the activity and drains the work it leaves behind.
 */
package net.daum.android.cafe.v5.presentation.screen.home

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.cafe.CafeActivity
import net.daum.android.cafe.activity.homemain.HomeMainActivity
import net.daum.android.cafe.activity.join.JoinActivity
import unnamed.DefaultUrlProvider
import net.daum.android.cafe.v5.presentation.model.home.HomeRecommendFanCafeItem
import net.daum.android.cafe.v5.presentation.model.home.HomeUnknownItem
import net.daum.android.cafe.widget.CafeDialog
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab
import org.junit.After
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.Date

/**
 * The app home's list (HomeMainActivity's home tab) against the API stand-in (stubs/cafe-api, CAFE_API_URL):
 * an item of a kind this version doesn't read (the stand-in's recommended open tables) shows the update hint; the
 * member's cafes' popular articles open by their links and a cafe's refresh reads them again; a fan cafe join that
 * went through opens the fan cafe.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class, qualifiers = "w400dp-h4000dp")
class HomeItemsTest {
    /**
     * Set when a test builds the home so teardown can close it. It stays null if a test fails
     * before building.
     */
    private var controller: ActivityController<HomeMainActivity>? = null

    @After
    fun closeTheScreenAndRunItsMainThreadWork() {
        // Runs pause, stop and destroy in that order, and is skipped when no activity was built.
        controller?.pause()?.stop()?.destroy()
        // Twenty 50 ms looper steps with short real sleeps let work that finishes on other threads
        // post back and run before the next test.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }
    }

    /**
     * Returns the first non-null value of get, trying up to 600 times with 50 ms of looper time
     * and 50 ms of real sleep each, about 30 seconds. Idling comes before each try, so every try
     * sees newly posted work.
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
     * Depth-first search through fragments and their child managers that returns the first
     * HomeFragment at any depth.
     */
    private fun FragmentManager.find(): HomeFragment? =
        fragments.firstNotNullOfOrNull { it as? HomeFragment ?: it.childFragmentManager.find() }

    /**
     * Collects every ComposeView in the view tree, descending through ViewGroups.
     */
    private fun composeViews(view: View): List<ComposeView> = when (view) {
        is ComposeView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts the compose content shows (a layout pass stands in for the drawing that Robolectric skips). */
    private fun texts(root: View): List<String> = composeViews(root).flatMap { view ->
        view.getChildAt(0)?.requestLayout()
        val out = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            node.children.forEach(::walk)
        }
        (view.getChildAt(0) as? ViewRootForTest)?.let { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        out
    }

    /** The clickable compose nodes that hold a text (or description) that [shows] (HomeCreateActivityTest's way). */
    private fun clickablesWith(root: View, shows: (String) -> Boolean): List<SemanticsNode> = composeViews(root).flatMap { view ->
        view.getChildAt(0)?.requestLayout()
        // Texts and content descriptions of a node and its whole subtree, so a card counts as
        // showing a caption held by one of its children.
        fun texts(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + node.children.flatMap(::texts)
        // Returns the deepest matches: a node is taken only when no descendant matched, so the
        // clickable list around a clickable card is not returned as well.
        fun find(node: SemanticsNode): List<SemanticsNode> =
            node.children.flatMap(::find).ifEmpty {
                listOfNotNull(node.takeIf { SemanticsActions.OnClick in it.config && texts(it).any(shows) })
            }
        (view.getChildAt(0) as? ViewRootForTest)?.let { find(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
    }

    /**
     * Matches any shown text that contains text.
     */
    private fun clickablesWith(root: View, text: String) = clickablesWith(root) { text in it }

    /** Local Cafe's (the stand-in member's first cafe) most commented article, Hello, with its comment count. */
    private fun localCafesArticle(home: HomeMainActivity, count: Int? = null): Pair<SemanticsNode, Int>? {
        // The caption as the card shows it, cafe name then comment count. matchEntire needs the
        // whole string to match.
        val caption = Regex("Local Cafe · (\\d+)")
        // Captured inside the predicate. When count is given, only a caption with that number is
        // accepted.
        var shown: Int? = null
        val node = clickablesWith(home.window.decorView) { text ->
            caption.matchEntire(text)?.let { shown = it.groupValues[1].toInt() } != null && (count == null || shown == count)
        }.firstOrNull()
        // Null until a matching node exists, which keeps waitFor polling.
        return node?.let { it to shown!! }
    }

    private fun SemanticsNode.click() {
        // Calls the node's click lambda directly instead of sending a touch, then runs what it
        // posted.
        config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun openTheHome(): HomeMainActivity {
        // Starts the androidx.startup initializers under the app's authority before the activity
        // is built.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        // Intent that opens the home tab as if the user had picked it.
        val intent = HomeMainActivity.newIntentForUserSelectedTab(ApplicationProvider.getApplicationContext(), MainTab.HOME)
        return Robolectric.buildActivity(HomeMainActivity::class.java, intent).also { controller = it }.setup().get()
    }

    @Test
    fun aCafesPopularArticleOpensByItsLink() {
        val home = openTheHome()
        waitFor("Local Cafe's popular article") { localCafesArticle(home) }.first.click()
        // nextStartedActivity is null until the click's navigation has run, so this waits for it.
        val started = waitFor("the article") { shadowOf(home).nextStartedActivity }
        assertEquals(CafeActivity::class.java.name, started.component?.className)
        // The article's cafe code, board id and article id, read from the intent's extras.
        assertEquals(listOf("cafe1", "free", "2"), listOf(CafeActivity.GRPCODE, CafeActivity.FLDID, CafeActivity.DATAID).map(started::getStringExtra))
    }

    @Test
    fun aCafesRefreshReadsItsPopularArticlesAgain() {
        val home = openTheHome()
        // The count shown before the change. The refresh must show one more.
        val (_, count) = waitFor("Local Cafe's popular article") { localCafesArticle(home) }
        // Another comment on the article the card shows (Local Cafe's most commented one) arrives meanwhile.
        val base = System.getProperty(DefaultUrlProvider.API_URL_SETTING) ?: System.getenv("CAFE_API_URL")
            ?: throw AssertionError("CAFE_API_URL is not set (README: the API stand-in)")
        // The popular list is read from the same host under /api/ instead of /mcafe/api/. The
        // first article's readUrl is split on slashes and its first segment dropped. A readUrl
        // shaped like cafe1/free/2 gives free and 2.
        val (fldid, dataid) = JSONObject(URL(base.replace("/mcafe/api/", "/api/") + "v1/apphome/categories/CAFE/popular?cafeId=1001").readText())
            .getJSONArray("articles").getJSONObject(0).getJSONArray("article").getJSONObject(0).getJSONObject("content")
            .getString("readUrl").split("/").drop(1)
        (URL(base.trimEnd('/') + "/v1/comment/insert").openConnection() as HttpURLConnection).run {
            // Form-encoded POST that adds a comment to that article. The 200 response confirms it
            // landed before the refresh is pressed.
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            outputStream.use { it.write("grpcode=cafe1&fldid=$fldid&dataid=$dataid&comment=Third".toByteArray()) }
            assertEquals(200, responseCode)
        }
        // The first category's refresh button (Local Cafe's, the member's first cafe).
        clickablesWith(home.window.decorView, home.getString(R.string.popular_posts)).first().click()
        // Waits for a card showing the old count plus one, which proves the refresh fetched again
        // rather than reusing its first result.
        waitFor("the new count") { localCafesArticle(home, count + 1) }
    }

    @Test
    fun aFanCafeJoinThatWentThroughOpensTheFanCafe() {
        val home = openTheHome()
        // The view model is scoped to the fragment, so the fragment must exist first.
        val fragment = waitFor("the home fragment") { home.supportFragmentManager.find() }
        val viewModel = ViewModelProvider(fragment)[HomeViewModel::class.java]
        // A star article of a fan cafe the member hasn't joined (the stand-in's Quiet Readers, which only admits by
        // approval), as its click hands it on.
        viewModel.checkFanCafeMemberExist(
            HomeRecommendFanCafeItem.StarArticle(0, Date(), "1", "free", "cafe4", "1004", "Quiet Readers", 0, "", true, "Quiet", "", "Spring"),
        )
        // The alert is taken from Robolectric's latest dialog, and its positive button is pressed
        // as a view click.
        waitFor("the join alert") { (ShadowDialog.getLatestDialog() as? CafeDialog)?.findViewById<View>(R.id.cafe_alert_positive_btn) }
            .performClick()
        val join = waitFor("the join screen") { shadowOf(home).nextStartedActivityForResult }
        assertEquals(JoinActivity::class.java.name, join.intent.component?.className)
        // Feeds RESULT_OK back for the join intent, as if the join had gone through.
        shadowOf(home).receiveResult(join.intent, Activity.RESULT_OK, null)
        val cafe = waitFor("the fan cafe") { shadowOf(home).nextStartedActivity }
        assertEquals(CafeActivity::class.java.name, cafe.component?.className)
        // The fan cafe opens with the code and title taken from the star article.
        assertEquals("cafe4" to "Quiet Readers", cafe.getStringExtra(CafeActivity.GRPCODE) to cafe.getStringExtra(CafeActivity.NAVIGATION_TITLE))
    }

    @Test
    fun aFanCafeJoinResultAfterTheHomeIsRecreatedKeepsTheHomeOpen() {
        val home = openTheHome()
        val fragment = waitFor("the home fragment") { home.supportFragmentManager.find() }
        ViewModelProvider(fragment)[HomeViewModel::class.java].checkFanCafeMemberExist(
            HomeRecommendFanCafeItem.StarArticle(0, Date(), "1", "free", "cafe4", "1004", "Quiet Readers", 0, "", true, "Quiet", "", "Spring"),
        )
        waitFor("the join alert") { (ShadowDialog.getLatestDialog() as? CafeDialog)?.findViewById<View>(R.id.cafe_alert_positive_btn) }
            .performClick()
        val join = waitFor("the join screen") { shadowOf(home).nextStartedActivityForResult }
        // The device turns while the join screen is open; the join then goes through.
        val recreated = controller!!.recreate().get()
        waitFor("the recreated home fragment") { recreated.supportFragmentManager.find() }
        // The result is delivered through the recreated activity's registry with the request code
        // of the first instance's launch.
        recreated.activityResultRegistry.dispatchResult(join.requestCode, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()
        // Passes when handling the result leaves the recreated home open. Nothing it may open is
        // checked here.
        assertFalse(recreated.isFinishing)
    }

    @Test
    fun anItemOfAnUnreadKindShowsTheUpdateHint() {
        // The same start as openTheHome, built by hand because the application context is needed
        // for the hint string below.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val context = ApplicationProvider.getApplicationContext<MainApplication>()
        val intent = HomeMainActivity.newIntentForUserSelectedTab(context, MainTab.HOME)
        val home = Robolectric.buildActivity(HomeMainActivity::class.java, intent).also { controller = it }.setup().get()
        val fragment = waitFor("the home fragment") { home.supportFragmentManager.find() }
        val viewModel = ViewModelProvider(fragment)[HomeViewModel::class.java]
        // First checks that the API's item reached the view model as a HomeUnknownItem, so a
        // missing hint on screen points at the rendering.
        waitFor("the unknown item from the API") {
            viewModel.currentState.homeItems.items.filterIsInstance<HomeUnknownItem>().firstOrNull()
        }
        val hint = context.getString(R.string.HomeFragment_app_update_description)
        // Then waits until the update description is among the texts on screen.
        waitFor("the update hint on the screen") { texts(home.window.decorView).takeIf { hint in it } }
    }
}
