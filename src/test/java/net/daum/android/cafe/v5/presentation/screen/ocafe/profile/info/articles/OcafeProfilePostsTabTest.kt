/*
 * Opens OcafeProfileActivity for the writer "profile-baker" in table 2 and checks that the posts
 * tab shows that writer's posts. The test first reads the first page straight from the API at
 * CAFE_API_URL to learn the expected ids and title, signs in through a cookie and
 * DaumLoginStateManager, then launches the screen. It finds the posts fragment by searching the
 * fragment managers, reads its view model, and waits for the items and a count of 2. Last, it
 * waits for the newest title among the compose texts of the window. waitFor drives the main looper
 * throughout, and texts reads the semantics tree.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.articles

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.OcafeProfileActivity
import net.daum.mf.login.model.DaumLoginAccount
import net.daum.mf.login.model.DaumLoginRequestKey
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import unnamed.DaumLoginStateManager
import unnamed.DefaultUrlProvider
import java.net.URL
import java.time.Duration

/**
 * A writer's open cafe profile, opened as a table's post opens it (OcafeProfileActivity.newIntent with the writer's
 * profile id and the table), against the API stand-in (stubs/cafe-api, CAFE_API_URL): the posts tab holds the
 * profile's posts newest first with their count, and shows the newest one's title.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class OcafeProfilePostsTabTest {
    private var controller: ActivityController<OcafeProfileActivity>? = null

    /** Closes the screen and runs the work it left on the main looper (see OcafeTableExploreActivityTest). */
    @After
    fun closeTheScreenAndRunItsMainThreadWork() {
        controller?.pause()?.stop()?.destroy()
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }
    }

    /**
     * Returns the first non-null result of get, advancing the looper 50 ms and sleeping 50 ms per
     * round for up to 600 rounds.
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
     * Depth first: each fragment is either the posts fragment or has its child fragments searched;
     * null when none is found.
     */
    private fun FragmentManager.postsTab(): OcafeProfilePostsFragment? =
        fragments.firstNotNullOfOrNull { it as? OcafeProfilePostsFragment ?: it.childFragmentManager.postsTab() }

    /**
     * Collects every ComposeView below view, in child order, including view itself.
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
            // Every string of a node's Text property is kept, so a node holding several strings
            // adds each one.
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            node.children.forEach(::walk)
        }
        (view.getChildAt(0) as? ViewRootForTest)?.let { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        out
    }

    @Test
    fun theWritersPostsComeNewestFirstWithTheirCount() {
        // Registers androidx.startup's InitializationProvider under that authority, so the
        // initializers it runs are started here before the screen opens.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        // A system property takes precedence over the environment variable.
        val base = System.getProperty(DefaultUrlProvider.API_URL_SETTING) ?: System.getenv("CAFE_API_URL")
            ?: throw AssertionError("CAFE_API_URL is not set (README: the API stand-in)")
        // The stand-in's writer "baker" wrote two posts in table 2; the first page is asked with Long.MAX_VALUE.
        val page = JSONObject(URL(base.trimEnd('/') + "/v1/profiles/profile-baker/get-profile-posts?lastPostId=9223372036854775807").readText())
        val posts = page.getJSONArray("userPosts")
        // The expected ids come from the API's answer, in the order it gives them.
        val expected = (0 until posts.length()).map { posts.getJSONObject(it).getJSONObject("post").getString("postId") }
        // The API answers with p5 before p3, the newest-first order the tab must keep.
        assertEquals(listOf("p5", "p3"), expected)
        CookieManager.getInstance().setCookie("daum.net", "HM_CU=token; Domain=.daum.net; Path=/")
        // Signs in before the screen opens, so the screen starts with a signed-in member.
        DaumLoginStateManager.setLogin(
            DaumLoginRequestKey.unspecified(), DaumLoginAccount("login-1", "user1", "daum-1", null, null, null, 7200),
        )

        // The second argument is the table, 2, the table the writer's posts belong to.
        val intent = OcafeProfileActivity.newIntent(ApplicationProvider.getApplicationContext(), "profile-baker", 2L)
        val activity = Robolectric.buildActivity(OcafeProfileActivity::class.java, intent).also { controller = it }.setup().get()
        // Waits until the fragment is added, so that reading its view model below gets the one
        // held for it.
        val tab = waitFor("the posts tab") { activity.supportFragmentManager.postsTab()?.takeIf { it.isAdded } }
        // ViewModelProvider(tab) uses the fragment's own ViewModelStore, so it returns the
        // instance already held there for this class.
        val viewModel = ViewModelProvider(tab)[OcafeProfilePostsViewModel::class.java]
        val shown = waitFor("the profile's posts") {
            // Both conditions must hold at once: at least one post item and a count of 2, matching
            // the two posts.
            viewModel.currentState.postItems.items.filterIsInstance<ProfilePostItem>().takeIf { it.isNotEmpty() && viewModel.currentState.postCount == 2 }
        }
        assertEquals(expected, shown.map { it.post.postId })
        // Index 0 is the newest post, since the answer lists newest first.
        val newestTitle = posts.getJSONObject(0).getJSONObject("post").getString("title")
        waitFor("the newest post's title on the screen") {
            // Substring match, so the title also counts when it is part of a longer text.
            texts(activity.window.decorView).takeIf { it.any { text -> newestTitle in text } }
        }
    }
}
