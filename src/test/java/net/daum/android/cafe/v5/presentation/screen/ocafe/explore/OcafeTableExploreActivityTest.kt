package net.daum.android.cafe.v5.presentation.screen.ocafe.explore

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.presentation.screen.ocafe.explore.contents.OcafeTableExploreContents
import net.daum.android.cafe.v5.presentation.theme.CafeTheme
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import unnamed.CafeLazyPagingItems
import unnamed.DefaultUrlProvider
import unnamed.PagingLoadStates
import unnamed.ViewState
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * The table explore screen opened as the open cafe's main screen opens it (OcafeTableExploreActivity.newIntent)
 * against the API stand-in (stubs/cafe-api, CAFE_API_URL): its tabs are the ranking and the stand-in's categories,
 * and its first page lists the stand-in's popular tables.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class OcafeTableExploreActivityTest {
    private var controller: ActivityController<*>? = null

    /**
     * Closes the screen and runs the compose work it left on the main looper (its frames too): Robolectric drops
     * what is left when the test ends, and compose's main dispatcher, one for the whole JVM, would then wait for it
     * forever, so that no later test's screen would compose.
     */
    @After
    fun closeTheScreenAndRunItsMainThreadWork() {
        controller?.pause()?.stop()?.destroy()
        // Work of the closed screen that ends on other threads may post more; the clock moves on meanwhile.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }
    }

    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(600) {
            // The clock moves too, so the compose frames run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("waited 30 s for $what")
    }

    /** The stand-in's answer to a call of the open cafe's API, asked of it directly. */
    private fun standIn(path: String, postBody: String? = null): String {
        val base = System.getProperty(DefaultUrlProvider.API_URL_SETTING) ?: System.getenv("CAFE_API_URL")
            ?: throw AssertionError("CAFE_API_URL is not set (README: the API stand-in)")
        val connection = URL(base.trimEnd('/') + "/" + path).openConnection() as HttpURLConnection
        if (postBody != null) {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(postBody.toByteArray()) }
        }
        return connection.inputStream.use { it.readBytes().decodeToString() }
    }

    /**
     * The texts that the screen's compose content shows. Compose lays out its changed content when the view is drawn,
     * which Robolectric's legacy graphics skip; a layout pass of the view does the same.
     */
    private fun texts(view: ComposeView): List<String> {
        view.getChildAt(0)?.requestLayout()
        val out = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            node.children.forEach(::walk)
        }
        (view.getChildAt(0) as? ViewRootForTest)?.let { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    @Test
    fun theRankingAndTheCategoriesComeUp() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val categories = JSONArray(standIn("v1/get-explore-categories"))
        val categoryNames = (0 until categories.length()).map { categories.getJSONObject(it).getString("name") }
        val tables = JSONObject(standIn("v1/get-explore-popular-tables", "{}")).getJSONArray("tables")
        val tableNames = (0 until tables.length()).map { tables.getJSONObject(it).getString("name") }
        assertTrue("the stand-in holds categories and popular tables", categoryNames.isNotEmpty() && tableNames.isNotEmpty())

        val intent = OcafeTableExploreActivity.newIntent(ApplicationProvider.getApplicationContext())
        val activity = Robolectric.buildActivity(OcafeTableExploreActivity::class.java, intent).also { controller = it }.setup().get()
        val viewModel = ViewModelProvider(activity)[OcafeTableExploreViewModel::class.java]
        val tabs = waitFor("the explore tabs") { viewModel.currentState.tabsState.items.takeIf { it.isNotEmpty() } }
        assertEquals(OcafeTableExploreViewModel.TableBadge.Ranking, tabs.first())
        assertEquals(categoryNames, tabs.drop(1).map { (it as OcafeTableExploreViewModel.TableBadge.Category).category.name })

        // The ranking page (the first tab) lists the stand-in's popular tables, the first-ranked at the top.
        val view = activity.findViewById<ComposeView>(R.id.compose_view)
        waitFor("the first-ranked table on the ranking page") {
            texts(view).takeIf { shown -> shown.any { tableNames.first() in it } }
        }
    }

    /** The page's list (the vertical one, not the tabs or the pager), from the compose content's semantics (after a layout pass, as [texts] does). */
    private fun list(view: ComposeView): SemanticsNode? {
        view.getChildAt(0)?.requestLayout()
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { SemanticsActions.ScrollToIndex in it.config && SemanticsProperties.VerticalScrollAxisRange in it.config }
                ?: node.children.firstNotNullOfOrNull(::find)
        return (view.getChildAt(0) as? ViewRootForTest)?.let { find(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** How far the page's list is scrolled (0 at its top). */
    private fun scrolled(view: ComposeView): Float? = list(view)?.config?.getOrNull(SemanticsProperties.VerticalScrollAxisRange)?.value?.invoke()

    @Test
    @Config(qualifiers = "w360dp-h320dp")
    fun theScrollTopButtonScrollsTheRankingBackUp() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val intent = OcafeTableExploreActivity.newIntent(ApplicationProvider.getApplicationContext())
        val activity = Robolectric.buildActivity(OcafeTableExploreActivity::class.java, intent).also { controller = it }.setup().get()
        val viewModel = ViewModelProvider(activity)[OcafeTableExploreViewModel::class.java]
        val view = activity.findViewById<ComposeView>(R.id.compose_view)
        val firstTable = JSONObject(standIn("v1/get-explore-popular-tables", "{}")).getJSONArray("tables").getJSONObject(0).getString("name")
        waitFor("the first-ranked table on the ranking page") { texts(view).takeIf { shown -> shown.any { firstTable in it } } }
        // The member scrolls the ranking down (to its fourth table); the drag reports it as the list's scroll connection does.
        list(view)!!.config[SemanticsActions.ScrollToIndex].action!!.invoke(3)
        waitFor("the ranking scrolled down") { scrolled(view)?.takeIf { it > 0f } }
        viewModel.onScrolled(true)
        // The scroll-top button's click.
        viewModel.scrollTop()
        waitFor("the ranking back at its top") { scrolled(view)?.takeIf { it == 0f } }
    }

    @Test
    fun theBarShowsTheTitleAndItsBackClosesTheScreen() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val intent = OcafeTableExploreActivity.newIntent(ApplicationProvider.getApplicationContext())
        val activity = Robolectric.buildActivity(OcafeTableExploreActivity::class.java, intent).also { controller = it }.setup().get()
        val bar = activity.supportActionBar!!
        assertTrue(bar.isShowing)
        assertEquals(activity.getString(R.string.OcafeExploreTableActivity_title), bar.title)
        shadowOf(activity).clickMenuItem(android.R.id.home)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aLoadNotStartedByAPullShowsTheLoadingBar() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).also { controller = it }.setup().get()
        val view = ComposeView(activity).also(activity::setContentView)
        view.setContent {
            CafeTheme {
                OcafeTableExploreContents<List<Any>>(
                    pagingItems = CafeLazyPagingItems(loadStates = PagingLoadStates(refresh = ViewState.Loading)),
                    scrollTop = false, onScrolled = {}, onRefresh = {}, onFetchMoreTables = {}, content = {},
                )
            }
        }
        fun spinning(node: SemanticsNode): Boolean =
            node.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) == ProgressBarRangeInfo.Indeterminate || node.children.any(::spinning)
        // Read from the first composition and released at once: the bar's endless animation would keep the looper busy.
        val shown = spinning((view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        view.disposeComposition()
        assertTrue(shown)
    }
}
