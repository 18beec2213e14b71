/*
 * Checks, under Robolectric, how the login WebView helpers set a view up and tear it down. One
 * test reads the settings left by init. The other two follow a dispose path through the main
 * looper, since destruction is checked only after posted work has run. The utility's dispose
 * detaches the view, loads a blank page and destroys the view after that page finishes. The
 * extension dispose destroys the view after a delay that falls between 500 ms and 1.1 s of idle
 * time.
 */
package net.daum.mf.login.util

import android.webkit.WebView
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import unnamed.DisposeWebViewClient

@RunWith(RobolectricTestRunner::class)
class DaumLoginWebViewUtilsTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Test
    fun theLoginWebViewRunsScriptsWithoutFileAccessAndNamesTheSdk() {
        val webView = WebView(context)
        DaumLoginWebViewUtils.init(webView)

        assertTrue(webView.settings.javaScriptEnabled)
        assertFalse(webView.settings.allowFileAccess)
        assertTrue(webView.settings.userAgentString.endsWith(" DLSDKA/6.2.1"))
    }

    @Test
    fun aDisposedWebViewIsDestroyedOnceTheBlankPageHasLoaded() {
        val parent = FrameLayout(context)
        val webView = WebView(context)
        parent.addView(webView)
        // A history entry gives the view a page it has already shown before dispose runs.
        shadowOf(webView).pushEntryToHistory("https://m.daum.net/")

        DaumLoginWebViewUtils.dispose(webView)

        assertNull(webView.parent)
        assertEquals("about:blank", shadowOf(webView).lastLoadedUrl)
        // dispose installs its own client; the test calls that client's finish callback itself to
        // drive the step that follows the blank page load.
        val client = webView.webViewClient as DisposeWebViewClient
        client.onPageFinished(webView, "about:blank")
        // Idling the main looper for a second runs whatever the finish callback posted, and
        // destroy is checked only after that.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(shadowOf(webView).wasDestroyCalled())
    }

    @Test
    fun theOtherDisposeDestroysTheViewASecondLater() {
        val webView = WebView(context)
        webView.dispose()

        // Destroy has not happened after 500 ms and has happened by 1,100 ms in total, so the
        // delay lies between the two; moving it past either bound fails this test.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertFalse(shadowOf(webView).wasDestroyCalled())
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        assertTrue(shadowOf(webView).wasDestroyCalled())
    }
}
