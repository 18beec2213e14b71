package net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.domain.model.OcafeSearchShotResultOrder
import net.daum.android.cafe.v5.presentation.model.OcafeShotSearchPost
import net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.result.OcafeSearchShotResultViewModel
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import unnamed.DefaultUrlProvider
import java.net.URL
import java.time.Duration

/**
 * The shot search, opened as a post's shot opens it (OcafeSearchShotActivity.newIntent with the shot and the
 * order) against the API stand-in (stubs/cafe-api, CAFE_API_URL): it lists the posts with that shot in that order,
 * and a recreated screen keeps the order the user picked; opened with no shot (as the table search's shot button
 * opens it), back first leaves the suggestions and then the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class OcafeSearchShotActivityTest {
    private var controller: ActivityController<OcafeSearchShotActivity>? = null

    /** Closes the screen and runs the compose work it left on the main looper (see OcafeTableExploreActivityTest). */
    @After
    fun closeTheScreenAndRunItsMainThreadWork() {
        // Steps down through the lifecycle in order before the looper drains what the closed
        // screen posted.
        controller?.pause()?.stop()?.destroy()
        // Work of the closed screen that ends on other threads may post more; the clock moves on meanwhile.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }
    }

    /**
     * Each round moves the looper clock 50 ms, returns the first non-null result, and otherwise
     * sleeps 50 ms for background threads. That makes 600 × 50 ms sleeps, the 30 s in the message.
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
     * Depth-first. A ComposeView is returned as it is and not searched further.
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
        // Pre-order walk over the unmerged tree, so texts merged into a parent node are still
        // listed one by one.
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            node.children.forEach(::walk)
        }
        (view.getChildAt(0) as? ViewRootForTest)?.let { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        out
    }

    @Test
    fun thePostsWithTheShotComeInTheAskedOrder() {
        // Runs the app's startup initializers before the screen is built, as on a device.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        // The system property wins over the environment variable when both are set.
        val base = System.getProperty(DefaultUrlProvider.API_URL_SETTING) ?: System.getenv("CAFE_API_URL")
            ?: throw AssertionError("CAFE_API_URL is not set (README: the API stand-in)")
        val list = JSONObject(URL(base.trimEnd('/') + "/v1/search/shots?query=bread&page=1&sort=RECOMMEND").readText()).getJSONArray("list")
        val expected = (0 until list.length()).map { list.getJSONObject(it).getString("postId") }
        val firstTitle = list.getJSONObject(0).getString("title")
        // With a single post any order would match, so at least two are needed.
        assertTrue("the stand-in holds several posts with the shot", expected.size > 1)

        val intent = OcafeSearchShotActivity.newIntent(ApplicationProvider.getApplicationContext(), "bread", "RECOMMEND")
        val activity = Robolectric.buildActivity(OcafeSearchShotActivity::class.java, intent).also { controller = it }.setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!
        // The fragment is the owner, so the provider returns the instance already held in the
        // fragment's ViewModelStore.
        val viewModel = ViewModelProvider(fragment)[OcafeSearchShotResultViewModel::class.java]
        // The list is filled in place before the state with its count is set: both are awaited.
        val found = waitFor("the posts with the shot and their count") {
            // takeIf yields null until both the items and the count agree, so waitFor keeps
            // polling.
            viewModel.currentState.searchedItems.items.filterIsInstance<OcafeShotSearchPost>()
                .takeIf { it.isNotEmpty() && viewModel.currentState.searchedCount == expected.size }
        }
        assertEquals(expected, found.map { it.postId })
        // A substring match, since one text node can hold more than the title.
        waitFor("the first post's title on the screen") {
            texts(activity.window.decorView).takeIf { shown -> shown.any { firstTitle in it } }
        }
    }

    /**
     * Looked up on each call, because a recreated activity has a new fragment and view model.
     */
    private fun resultViewModel(activity: OcafeSearchShotActivity) =
        ViewModelProvider(activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!)[OcafeSearchShotResultViewModel::class.java]

    @Test
    fun aRecreatedScreenKeepsTheOrderTheUserPicked() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val intent = OcafeSearchShotActivity.newIntent(ApplicationProvider.getApplicationContext(), "bread", "RECOMMEND")
        val screen = Robolectric.buildActivity(OcafeSearchShotActivity::class.java, intent).also { controller = it }.setup()
        val viewModel = resultViewModel(screen.get())
        waitFor("the posts with the shot") { viewModel.currentState.searchedCount.takeIf { it > 0 } }
        // The state must show RECENCY with results before the screen is recreated.
        viewModel.setSortOrder(OcafeSearchShotResultOrder.RECENCY)
        waitFor("the newest-first posts") {
            viewModel.currentState.takeIf { it.sortOrder == OcafeSearchShotResultOrder.RECENCY && it.searchedCount > 0 }
        }

        // recreate rebuilds the activity on the same controller, so screen.get() returns the new
        // instance.
        screen.recreate()
        val recreated = resultViewModel(screen.get())
        waitFor("the posts after the recreation") { recreated.currentState.searchedCount.takeIf { it > 0 } }
        // Checked after the recreated list has loaded, so it is the order that load kept.
        assertEquals(OcafeSearchShotResultOrder.RECENCY, recreated.currentState.sortOrder)
    }

    @Test
    fun backLeavesTheSuggestionsFirstAndThenTheScreen() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        // Opened with an empty shot and no order, which puts the screen on its suggestions.
        val intent = OcafeSearchShotActivity.newIntent(ApplicationProvider.getApplicationContext(), "")
        val activity = Robolectric.buildActivity(OcafeSearchShotActivity::class.java, intent).also { controller = it }.setup().get()
        // Waits a fixed 20 rounds with no condition, because nothing in state marks the end of
        // back handling.
        fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }
        settle()

        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        assertFalse("the first back only leaves the suggestions", activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        assertTrue("the second back leaves the screen", activity.isFinishing)
    }
}
