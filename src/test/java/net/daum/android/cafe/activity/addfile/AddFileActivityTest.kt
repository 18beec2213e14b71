/*
 * Drives the app end to end under Robolectric. It reads an article's attached file names straight
 * from the API at CAFE_API_URL and opens that article in CafeActivity. It then hands the web
 * view's client a tap on the page's attachment link, builds the AddFileActivity this starts, and
 * waits until the list shows every name. The helpers walk the fragment and view trees, because the
 * article fragment, its web view and the rows' text views sit at nested depths.
 */
package net.daum.android.cafe.activity.addfile

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.startup.InitializationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.articleview.article.common.CafeArticleViewFragment
import net.daum.android.cafe.activity.cafe.CafeActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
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
 * An article's attachment list, opened as the article page opens it (the page's attachment link, show-attach-list:,
 * in the cafe screen's article page) against the API stand-in (stubs/cafe-api, CAFE_API_URL): it lists the
 * article's attached files by name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class AddFileActivityTest {
    /**
     * Polls up to 600 times. Each round advances the main looper's clock by 50 ms, runs what is
     * due, and sleeps 50 ms of real time for background threads, giving the 30 s in the message;
     * the first non-null value ends the wait.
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
     * Lists every fragment depth-first, each parent before its children, so fragments nested
     * inside other fragments are found too.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Returns the first view of the type found depth-first, checking the view itself before its
     * children, or null if there is none.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    /**
     * Collects the text of every TextView in the tree, in depth-first order.
     */
    private fun texts(view: View): List<String> =
        listOfNotNull((view as? TextView)?.text?.toString()) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } } ?: emptyList())

    @Test
    fun theArticlesAttachmentLinkListsItsFiles() {
        // Runs the app's AndroidX Startup initializers, as the system would when starting the
        // app's providers.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        // The system property wins over the environment variable; without either, the test fails
        // at once.
        val base = System.getProperty(DefaultUrlProvider.API_URL_SETTING) ?: System.getenv("CAFE_API_URL")
            ?: throw AssertionError("CAFE_API_URL is not set (README: the API stand-in)")
        // The expected names come from this endpoint's addfiles.addfile array, so the test follows
        // whatever the server returns for this article.
        val files = JSONObject(URL(base.trimEnd('/') + "/v1/hybrid/cafe2/books/3").readText()).getJSONObject("addfiles").getJSONArray("addfile")
        val names = (0 until files.length()).map { files.getJSONObject(it).getString("name") }
        // A plain activity exists only to start the cafe screen from; the intent it records then
        // builds CafeActivity.
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        CafeActivity.startCafeActivity(from, "cafe2", "books", "3")
        val cafe = Robolectric.buildActivity(CafeActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val page = waitFor("the article page's view") {
            fragments(cafe.supportFragmentManager).filterIsInstance<CafeArticleViewFragment>().firstOrNull { it.view != null }
        }
        // The fragment's view exists before its article has loaded, so a second wait is needed.
        waitFor("the article") { page.articleViewModel.article }

        val web = waitFor("the article's web content") { find(page.requireView(), WebView::class.java) }
        // The page's attachment link, as the web view hands a tap on it to its client.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse("show-attach-list:")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders(): Map<String, String> = emptyMap()
        })
        // The attachment link is expected to start AddFileActivity from the cafe activity, and
        // that recorded intent builds it.
        val list = Robolectric.buildActivity(AddFileActivity::class.java, shadowOf(cafe).nextStartedActivity).setup().get()
        val listView = list.findViewById<ListView>(R.id.activity_add_file_list)
        // Only texts that match expected names count, and the wait ends once as many have appeared
        // as there are names, since rows can appear after setup.
        val shown = waitFor("the attached files") {
            (0 until listView.childCount).flatMap { texts(listView.getChildAt(it)) }.filter { it in names }.takeIf { it.size == names.size }
        }
        // The comparison also checks order: the list must show the files in the API's order.
        assertEquals(names, shown)
    }
}
