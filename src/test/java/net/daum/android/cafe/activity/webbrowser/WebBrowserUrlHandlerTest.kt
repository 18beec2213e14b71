/*
 * Drives WebBrowserUrlHandler with a WebBrowserActivity that is built but not set up, and reads
 * what the activity started through its Robolectric shadow. The tests expect handleScheme to
 * return true when the handler takes the link itself, by reopening the browser or starting an
 * ACTION_VIEW intent, and false when the WebView should load the link. handleReturnUrl and
 * handleCancelUrl are expected to finish the activity with a result code. Each test builds a fresh
 * activity, so intents and results from one case do not carry into another.
 */
package net.daum.android.cafe.activity.webbrowser

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Which links the in-app browser keeps, reopens in itself, or hands to other apps. */
@RunWith(RobolectricTestRunner::class)
class WebBrowserUrlHandlerTest {

    /**
     * Calls only get(), with no setup, on an activity made from the intent that
     * WebBrowserActivity.intent builds; fromAd sets the isFromAd flag that the ad test relies on.
     */
    private fun browser(fromAd: Boolean = false): WebBrowserActivity = Robolectric.buildActivity(
        WebBrowserActivity::class.java,
        WebBrowserActivity.intent(ApplicationProvider.getApplicationContext()).isFromAd(fromAd).get(),
    ).get()

    /**
     * This is a getter, so each use creates a new WebView; the handler only receives it as an
     * argument.
     */
    private val webView get() = WebView(ApplicationProvider.getApplicationContext())

    /**
     * Pops the next intent the activity started, or null if there is none, so each call consumes
     * one start.
     */
    private fun Activity.started(): Intent? = shadowOf(this).nextStartedActivity

    @Test
    fun aPlainWebLinkStaysInThePage() {
        val activity = browser()
        // false means the WebView keeps loading the link itself, and nothing is started.
        assertFalse(WebBrowserUrlHandler(activity).handleScheme("https://m.cafe.example/a/b", webView))
        assertNull(activity.started())
    }

    @Test
    fun newWindowLinksReopenTheBrowserWithTheMatchingCloseType() {
        val activity = browser()
        val handler = WebBrowserUrlHandler(activity)
        // The checks expect newwindow=N to map to NotOpenForever, newwindow=d to NotOpenToday, and
        // type=i to Default; the reopened browser carries the url and that type as extras.
        val forever = "https://event.example/?newwindow=N"
        assertTrue(handler.handleScheme(forever, webView))
        activity.started()!!.let {
            assertEquals(WebBrowserActivity::class.java.name, it.component!!.className)
            assertEquals(forever, it.getStringExtra("url"))
            assertEquals(WebBrowserType.NotOpenForever, it.getSerializableExtra("type"))
        }
        assertTrue(handler.handleScheme("https://event.example/?newwindow=d", webView))
        assertEquals(WebBrowserType.NotOpenToday, activity.started()!!.getSerializableExtra("type"))
        assertTrue(handler.handleScheme("https://event.example/?type=i", webView))
        assertEquals(WebBrowserType.Default, activity.started()!!.getSerializableExtra("type"))
    }

    @Test
    fun appSchemesAndOutsideLinksGoToOtherApps() {
        val activity = browser()
        val handler = WebBrowserUrlHandler(activity)
        // An app scheme, another app's scheme, a mailto link and an https link with type=o are
        // each expected to go out as an ACTION_VIEW intent whose data is the unchanged url; the
        // url doubles as the assertion message, so a failure names its case.
        for (url in listOf("kakaotalk://open", "daummaps://route", "mailto:a@b.example", "https://m.cafe.example/?type=o")) {
            assertTrue(url, handler.handleScheme(url, webView))
            activity.started()!!.let {
                assertEquals(url, Intent.ACTION_VIEW, it.action)
                assertEquals(url, it.dataString)
            }
        }
    }

    @Test
    fun anAdPageKeepsOutsideLinksAndDropsUnknownSchemes() {
        val activity = browser(fromAd = true)
        val handler = WebBrowserUrlHandler(activity)
        // From an ad, a type=o link stays in the page (false) and mailto is consumed (true)
        // without starting anything, so no intent is left to pop.
        assertFalse(handler.handleScheme("https://m.cafe.example/?type=o", webView))
        assertTrue(handler.handleScheme("mailto:a@b.example", webView))
        assertNull(activity.started())
    }

    @Test
    fun theReturnUrlClosesWithSuccessAndTheCancelUrlJustCloses() {
        val returned = browser()
        // The return url is reported as handled and finishes the activity with RESULT_OK; the
        // cancel url below finishes it with RESULT_CANCELED.
        assertTrue(WebBrowserUrlHandler(returned).handleReturnUrl("https://m.community.example/", webView))
        assertEquals(Activity.RESULT_OK, shadowOf(returned).resultCode)
        assertTrue(returned.isFinishing)

        val cancelled = browser()
        assertTrue(WebBrowserUrlHandler(cancelled).handleCancelUrl("https://m.portal.example/", webView))
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).resultCode)
        assertTrue(cancelled.isFinishing)
    }
}
