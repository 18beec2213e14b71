package net.daum.android.cafe.activity.image

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.startup.InitializationProvider
import androidx.viewpager2.widget.ViewPager2
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.articleview.article.common.CafeArticleViewFragment
import net.daum.android.cafe.activity.cafe.CafeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The image viewer as an article's page opens it (its image tapped: the page's present-image: link) against the API
 * stand-in (stubs/cafe-api, CAFE_API_URL; v1/hybrid answers the article's images): it pages the article's images
 * from the one tapped, with its comment panel and its download manager.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class ImageViewerActivityTest {
    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("waited 30 s for $what")
    }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }

    /** The request of a link tapped in the page. */
    private fun tapped(link: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(link)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    @Test
    fun anArticlesImageTappedOpensTheViewerOnIt() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Reading Club's "This month's book", with an image and a PDF attached.
        CafeActivity.startCafeActivity(from, "cafe2", "books", "3")
        val cafe = Robolectric.buildActivity(CafeActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val fragment = waitFor("the article page's view") {
            fragments(cafe.supportFragmentManager).filterIsInstance<CafeArticleViewFragment>().firstOrNull { it.view != null }
        }
        val article = waitFor("the article") { fragment.articleViewModel.article }
        val image = article.imageList!!.single()

        val page = waitFor("the article's page") { webView(fragment.requireView()) }
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, tapped("present-image:$image"))
        val intent = waitFor("the viewer to start") { shadowOf(cafe).nextStartedActivity }
        assertEquals(ImageViewerActivity::class.java.name, intent.component?.className)

        val viewer = Robolectric.buildActivity(ImageViewerActivity::class.java, intent).setup().get()
        val pager = waitFor("the viewer's pages") { viewer.findViewById<ViewPager2>(R.id.view_pager)?.takeIf { it.adapter != null } }
        assertEquals(1, pager.adapter!!.itemCount)
        assertEquals(0, pager.currentItem)
        assertNotNull(viewer.findViewById<ImageCommentView>(R.id.image_comment_view))
        assertNotNull(viewer.cafeDownloadManager)
    }
}
