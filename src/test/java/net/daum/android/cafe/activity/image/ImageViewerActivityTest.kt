/*
 * Drives the image viewer end to end under Robolectric, with the main looper advanced by hand
 * while network answers arrive on other threads. openViewer starts a cafe on an article, waits for
 * its WebView, feeds the page's WebViewClient a present-image: link, and builds the viewer from
 * the intent the cafe then starts. articleWith makes fresh articles on the server by uploading
 * solid-colour PNGs and inserting an article that points at them, so each test knows exactly how
 * many pictures, and which colour, the viewer must show. The comment test skips the article page
 * and builds the viewer's intent directly, then reads the result it finishes with.
 */
package net.daum.android.cafe.activity.image

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.articleview.article.common.CafeArticleViewFragment
import net.daum.android.cafe.activity.cafe.CafeActivity
import net.daum.android.cafe.activity.image.adapter.viewholder.PinchPhotoView
import net.daum.android.cafe.model.Addfiles
import net.daum.android.cafe.model.Comment
import net.daum.android.cafe.model.Comments
import net.daum.android.cafe.widget.cafelayout.CafeLayout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.DefaultUrlProvider
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration

/**
 * The image viewer as an article's page opens it (its image tapped: the page's present-image: link) against the API
 * stand-in (stubs/cafe-api, CAFE_API_URL; v1/hybrid answers the article's images): it pages the article's images
 * from the one tapped, with its comment panel and its download manager, and its page shows the picture. Opened on
 * a comment's image from the comments screen, landing hands the comments around that comment back to it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class ImageViewerActivityTest {
    /**
     * Polls for up to 600 rounds; each advances the main looper's clock by 50 ms and then sleeps
     * 50 ms of real time, so work finishing on background threads can post back. 600 × 50 ms gives
     * the 30 s named in the failure message.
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
     * Depth-first: each fragment comes before the fragments of its own child manager, so fragments
     * nested inside other fragments are found too.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Pre-order walk of the view tree that includes the receiver itself, returning every view of
     * that type.
     */
    private fun <T> View.find(type: Class<T>): List<T> =
        listOfNotNull(type.takeIf { it.isInstance(this) }?.cast(this)) +
            ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).find(type) } } ?: emptyList())

    /**
     * The first WebView found depth-first, or null while the page's view tree holds none yet.
     */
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
        // A main-frame GET with a user gesture and no headers, as a real tap on a link in the page
        // would report it.
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    /** The article's page, as a cafe opens it, with its image tapped: the viewer it starts. */
    private fun openViewer(grpcode: String, fldid: String, dataid: String): ImageViewerActivity {
        // Runs the app's androidx startup initializers, which the activities below expect to have
        // run.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        // A bare activity only serves as the caller: the intent that startCafeActivity issues is
        // read back from its shadow.
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        CafeActivity.startCafeActivity(from, grpcode, fldid, dataid)
        // nextStartedActivity hands over, and removes, the intent that startCafeActivity sent, so
        // CafeActivity opens exactly as that call asked.
        val cafe = Robolectric.buildActivity(CafeActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        // The article fragment may sit inside other fragments and gets its view later, so only one
        // with a view is accepted.
        val fragment = waitFor("the article page's view") {
            fragments(cafe.supportFragmentManager).filterIsInstance<CafeArticleViewFragment>().firstOrNull { it.view != null }
        }
        // The article arrives from the server asynchronously; its image list is what the link
        // below names.
        val article = waitFor("the article") { fragment.articleViewModel.article }

        val page = waitFor("the article's page") { webView(fragment.requireView()) }
        // The link carries the article's first image; imageList must be non-null here or the !!
        // fails the test.
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, tapped("present-image:" + article.imageList!!.first()))
        val intent = waitFor("the viewer to start") { shadowOf(cafe).nextStartedActivity }
        assertEquals(ImageViewerActivity::class.java.name, intent.component?.className)
        // setup() takes the viewer through create, start and resume, as a launch would.
        return Robolectric.buildActivity(ImageViewerActivity::class.java, intent).setup().get()
    }

    @Test
    fun anArticlesImageTappedOpensTheViewerOnIt() {
        // Reading Club's "This month's book", with an image and a PDF attached.
        val viewer = openViewer("cafe2", "books", "3")
        // The adapter is set once the viewer has its items, so its count is read only after that.
        val pager = waitFor("the viewer's pages") { viewer.findViewById<ViewPager2>(R.id.view_pager)?.takeIf { it.adapter != null } }
        // The existing comment says the article also has a PDF attached; only the image becomes a
        // page.
        assertEquals(1, pager.adapter!!.itemCount)
        assertEquals(0, pager.currentItem)
        assertNotNull(viewer.findViewById<ImageCommentView>(R.id.image_comment_view))
        assertNotNull(viewer.cafeDownloadManager)
    }

    /** A call to the API stand-in with that body: its answer. */
    private fun post(path: String, contentType: String, body: ByteArray): JSONObject {
        // A system property takes precedence over the environment variable; with neither set the
        // test fails at once.
        val base = System.getProperty(DefaultUrlProvider.API_URL_SETTING) ?: System.getenv("CAFE_API_URL")
            ?: throw AssertionError("CAFE_API_URL is not set (README: the API stand-in)")
        // trimEnd keeps a base ending in a slash from producing a double slash before the path.
        val connection = URL(base.trimEnd('/') + "/" + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", contentType)
        // Closing the output stream finishes the request body before the answer is read.
        connection.outputStream.use { it.write(body) }
        // The whole answer is read as one JSON object; HttpURLConnection throws on an error status
        // here instead of returning a body.
        return JSONObject(connection.inputStream.use { it.readBytes().decodeToString() })
    }

    /** An article of Local Cafe's free board with these pictures (uploaded to the stand-in, at the addresses that
     *  the uploads answered): its number. */
    private fun articleWith(vararg colors: Int): String {
        // Each colour yields one "&imageUrl=…" piece, joined with no separator because each
        // already starts with &.
        val form = colors.joinToString("") { color ->
            val picture = ByteArrayOutputStream().also {
                // A 400 × 300 PNG filled with the one colour; PNG is lossless, so the pixel read
                // back later can match exactly.
                Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it)
            }.toByteArray()
            // A single multipart part with boundary "part"; the body ends with the closing
            // delimiter "--part--".
            val part = "--part\r\nContent-Disposition: form-data; name=\"file\"; filename=\"picture.png\"\r\nContent-Type: image/png\r\n\r\n"
            val uploaded = post("v1/attach/upload?grpcode=cafe1", "multipart/form-data; boundary=part",
                part.toByteArray() + picture + "\r\n--part--\r\n".toByteArray())
            "&imageUrl=" + URLEncoder.encode(uploaded.getJSONObject("url").getString("original"), "UTF-8")
        }
        // With two colours the form reads
        // grpcode=cafe1&fldid=free&content=Pictures&imageUrl=…&imageUrl=…, and the new article's
        // dataid number is returned as text.
        return post("v1/article/insert", "application/x-www-form-urlencoded", ("grpcode=cafe1&fldid=free&content=Pictures" + form).toByteArray())
            .getInt("dataid").toString()
    }

    @Test
    fun theBarCountsThePagesAsTheyAreSwiped() {
        // Two pictures, so two pages and a title counting to 2.
        val viewer = openViewer("cafe1", "free", articleWith(Color.BLUE, Color.RED))
        // A width above zero means the pager is laid out, which the swipe coordinates below depend
        // on.
        val pager = waitFor("the viewer's page laid out") { viewer.findViewById<ViewPager2>(R.id.view_pager)?.takeIf { it.width > 0 } }
        // The CafeLayout two levels up holds the navigation bar whose title counts the pages.
        val layout = pager.parent.parent as CafeLayout
        assertEquals("1 / 2", layout.getNavigationBarTitle().toString())
        // A swipe from right to left across the page's middle.
        val (x, y) = IntArray(2).also { pager.getLocationInWindow(it) }.let { (x, y) -> Pair(x.toFloat(), y + pager.height / 2f) }
        val start = SystemClock.uptimeMillis()
        // Ten events: DOWN at 0.9 of the width, MOVEs at 0.8 down to 0.1, UP at 0.1, a drag across
        // 80% of the pager to the left.
        val swipe = listOf(MotionEvent.ACTION_DOWN to 0.9f) + (8 downTo 1).map { MotionEvent.ACTION_MOVE to it / 10f } + listOf(MotionEvent.ACTION_UP to 0.1f)
        // Sent through the decor view so normal touch dispatch reaches the pager; event i is
        // stamped i × 10 ms after the DOWN.
        swipe.forEachIndexed { i, (action, at) ->
            viewer.window.decorView.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 10L, action, x + pager.width * at, y, 0))
        }
        // The page change and the title update are not immediate, so the title is polled until it
        // reads "2 / 2".
        waitFor("the second page's count in the bar") { layout.getNavigationBarTitle().toString().takeIf { it == "2 / 2" } }
    }

    /**
     * NATIVE graphics mode makes drawing produce real pixels, which this test reads back.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theViewersPageShowsTheArticlesPicture() {
        val viewer = openViewer("cafe1", "free", articleWith(Color.BLUE))
        // Robolectric draws no frame by itself: the screen is drawn as the device would draw it, until the page's
        // picture is in.
        val screen = viewer.window.decorView
        // The photo view counts only once laid out, since its centre is used as a pixel position.
        val photo = waitFor("the page") { viewer.findViewById<ViewPager2>(R.id.view_pager)?.find(PinchPhotoView::class.java)?.firstOrNull { it.width > 0 } }
        // A bitmap the size of the whole window content, which is redrawn on each poll.
        val drawn = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        // The photo's centre in window coordinates, which are also the coordinates of the decor
        // view's bitmap.
        val center = IntArray(2).also { photo.getLocationInWindow(it) }.let { (x, y) -> Pair(x + photo.width / 2, y + photo.height / 2) }
        waitFor("the picture on the page") {
            // The picture loads asynchronously, so the screen is redrawn each round until the
            // centre pixel is exactly blue.
            screen.draw(Canvas(drawn))
            drawn.getPixel(center.first, center.second).takeIf { it == Color.BLUE }
        }
        // No progress shows over it.
        assertFalse(viewer.findViewById<View>(R.id.progress_layout).isShown)
    }

    @Test
    fun landingOnACommentsImageHandsTheCommentsAroundItBack() {
        // Starts the app's initializers first, as openViewer does.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val base = System.getProperty(DefaultUrlProvider.API_URL_SETTING) ?: System.getenv("CAFE_API_URL")
            ?: throw AssertionError("CAFE_API_URL is not set (README: the API stand-in)")
        // The first comment of Local Cafe's "Hello" (free board, 2), with a picture, as the comments screen opens it.
        val comment = Comment().apply {
            // seq 1 is the id expected back as TARGET_ID.
            seq = 1
            // Readable, since the viewer leaves unreadable comments out of its pages.
            readable = true
            content = "Hi!"
            // One PNG attachment whose address is on the same server as the API.
            addfiles = Gson().fromJson(
                """{"hasImage":true,"addfile":[{"mimetype":"image/png","downurl":"${base.trimEnd('/')}/picture.png"}]}""",
                Addfiles::class.java,
            )
        }
        // Comment mode, with this comment selected and as the only comment carried, for article 2
        // of cafe1's free board.
        val intent = ImageViewerActivity.intent(ApplicationProvider.getApplicationContext())
            .mode(ImageViewerActivity.Mode.COMMENTS).selectedComment(comment).isFromComment(true).comments(arrayListOf(comment))
            .grpCode("cafe1").fldId("free").dataId("2").build()
        val viewer = Robolectric.buildActivity(ImageViewerActivity::class.java, intent).setup().get()
        val fragment = waitFor("the viewer's page") {
            fragments(viewer.supportFragmentManager).filterIsInstance<ImageViewerFragment>().firstOrNull { it.view != null }
        }

        // Landing is triggered on the page's fragment directly rather than by a tap.
        fragment.onClickLanding()
        // takeIf turns false into null, so polling goes on until the viewer is finishing.
        waitFor("the viewer to close") { viewer.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(viewer).resultCode)
        val result = shadowOf(viewer).resultIntent
        // The target is the selected comment's seq.
        assertEquals(1, result.getIntExtra("TARGET_ID", 0))
        // Seqs 1 and 2 come back although the intent carried only comment 1, so the list returned
        // is not just the one passed in.
        assertEquals(listOf(1, 2), (result.getSerializableExtra("COMMENTS") as Comments).comment.map { it.seq })
    }
}
