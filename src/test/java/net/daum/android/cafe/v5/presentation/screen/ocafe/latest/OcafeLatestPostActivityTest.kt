/*
 * Opens OcafeLatestPostActivity through newIntent against the API named by the API_URL_SETTING
 * property or CAFE_API_URL. It checks that the fragment's view model lists the posts in the order
 * of the API's get-ocafe-latest-posts items, then that the first item's title is drawn. The
 * expected values are read from the API directly before the screen starts. waitFor advances the
 * main looper's clock until the screen's asynchronous work lands, and the @After method tears the
 * activity down through the controller field that the test sets.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.latest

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
import net.daum.android.cafe.v5.presentation.model.LatestPost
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
import unnamed.DefaultUrlProvider
import java.net.URL
import java.time.Duration

/**
 * The open cafe's all-tables latest posts, opened as the program opens it (OcafeLatestPostActivity.newIntent)
 * against the API stand-in (stubs/cafe-api, CAFE_API_URL): the list holds every table's posts, newest first,
 * and the screen shows the newest one's title.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class OcafeLatestPostActivityTest {
    private var controller: ActivityController<OcafeLatestPostActivity>? = null

    /** Closes the screen and runs the compose work it left on the main looper (see OcafeTableExploreActivityTest). */
    @After
    fun closeTheScreenAndRunItsMainThreadWork() {
        // Pause, stop and destroy, in the order the Android lifecycle requires. The ?. chain skips
        // all three when controller is null.
        controller?.pause()?.stop()?.destroy()
        // Work of the closed screen that ends on other threads may post more; the clock moves on meanwhile.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }
    }

    /**
     * Up to 600 rounds, each moving the looper clock 50 ms and sleeping 50 ms of real time; the
     * "30 s" in the message counts the sleeps, 600 × 50 ms. Returns the first non-null value that
     * get yields.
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
     * Reads a GET response body as text. The system property wins over the environment variable,
     * and a trailing slash on the base is trimmed so the joined address has exactly one slash
     * before path.
     */
    private fun standIn(path: String): String {
        val base = System.getProperty(DefaultUrlProvider.API_URL_SETTING) ?: System.getenv("CAFE_API_URL")
            ?: throw AssertionError("CAFE_API_URL is not set (README: the API stand-in)")
        return URL(base.trimEnd('/') + "/" + path).readText()
    }

    /**
     * Collects every ComposeView in the tree, depth first, so texts can search the whole window
     * from the decor view without knowing where the fragment places its compose content.
     */
    private fun composeViews(view: View): List<ComposeView> = when (view) {
        is ComposeView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts the compose content shows (a layout pass stands in for the drawing that Robolectric skips). */
    private fun texts(root: View): List<String> = composeViews(root).flatMap { view ->
        view.getChildAt(0)?.requestLayout()
        // Text properties of every unmerged semantics node, in tree order; one node can add
        // several strings.
        val out = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            node.children.forEach(::walk)
        }
        (view.getChildAt(0) as? ViewRootForTest)?.let { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        // This is an empty list when a ComposeView has no ViewRootForTest child, so waitFor simply
        // polls again.
        out
    }

    @Test
    fun everyTablesPostsComeNewestFirst() {
        // Runs the androidx.startup initializers declared under this authority, because
        // Robolectric does not start content providers by itself.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        // The expected order is the API's own item order, taking the postId of each item's data
        // object.
        val items = JSONObject(standIn("v1/get-ocafe-latest-posts")).getJSONArray("items")
        val expected = (0 until items.length()).map { items.getJSONObject(it).getJSONObject("data").getString("postId") }
        val newestTitle = items.getJSONObject(0).getJSONObject("data").getString("title")
        // If all posts came from one table, the test could not tell an all-tables list from a
        // single table's list, so this precondition fails first.
        assertTrue("the stand-in's posts come from more than one table",
            (0 until items.length()).map { items.getJSONObject(it).getJSONObject("data").getLong("tableId") }.toSet().size > 1)

        val intent = OcafeLatestPostActivity.newIntent(ApplicationProvider.getApplicationContext())
        val activity = Robolectric.buildActivity(OcafeLatestPostActivity::class.java, intent).also { controller = it }.setup().get()
        // The list's view model is scoped to the fragment in fragment_container, so it is looked
        // up from that fragment. Asking the activity's provider would create a separate, empty
        // instance.
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!
        val viewModel = ViewModelProvider(fragment)[OcafeLatestPostListViewModel::class.java]
        val posts = waitFor("the latest posts") {
            // Only LatestPost entries count; other item kinds in latestPostItems are dropped
            // before the comparison.
            viewModel.currentState.latestPostItems.items.filterIsInstance<LatestPost>().takeIf { it.isNotEmpty() }
        }
        // Same postIds in the same order, so newest first holds only as far as the API's own order
        // is newest first.
        assertEquals(expected, posts.map { it.postId })
        waitFor("the newest post's title on the screen") {
            texts(activity.window.decorView).takeIf { shown -> shown.any { newestTitle in it } }
        }
    }
}
