package net.daum.android.cafe.activity.cafe

import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.android.cafe.widget.cafelayout.CafeLayout
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A fan cafe's fandom ranking, opened as the fan cafe home's ranking link opens it (FandomRankActivity.newIntent with
 * the cafe's code): the ranking page of that cafe is shown, a cafe of the page opens that cafe's home, the refresh
 * button loads the page again and back leaves; without a network the error's retry loads it once one is there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class FandomRankActivityTest {
    private fun open(): FandomRankActivity {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val intent = FandomRankActivity.newIntent(ApplicationProvider.getApplicationContext(), "cafe1")
        return Robolectric.buildActivity(FandomRankActivity::class.java, intent).setup().get()
    }

    /** Clicks the navigation bar's button of [type]; the app's buttons take a click half a second after the last one. */
    private fun click(activity: FandomRankActivity, type: NavigationButtonType) {
        Thread.sleep(600)
        activity.findViewById<CafeLayout>(R.id.cafe_layout).findNavigationButtonByType_Java(type)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun link(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun theRankingPageOfTheCafeOpensItsCafesAndReloads() {
        val activity = open()
        val web = activity.findViewById<WebView>(R.id.fandom_rank_web_view)
        assertEquals(View.VISIBLE, web.visibility)
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.contains("_fancafe/fandom?grpcode=cafe1&"))

        // A cafe of the ranking opens that cafe's home, and the page stays on the ranking.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, link("daumcafe://cafehome?grpcode=cafe2")))
        val cafe = shadowOf(activity).nextStartedActivity
        assertEquals(CafeActivity::class.java.name, cafe.component?.className)
        assertEquals("cafe2", cafe.getStringExtra(CafeActivity.GRPCODE))

        web.loadUrl("about:blank")
        click(activity, NavigationButtonType.REFRESH)
        assertTrue(shadowOf(web).lastLoadedUrl.orEmpty().contains("grpcode=cafe1&"))

        click(activity, NavigationButtonType.BACK)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutANetworkTheRetryLoadsThePageOnceThereIsOne() {
        val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        val network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val activity = open()
        val web = activity.findViewById<WebView>(R.id.fandom_rank_web_view)
        val error = activity.findViewById<View>(R.id.fandom_rank_error_layout)
        assertEquals(View.GONE, web.visibility)
        assertEquals(View.VISIBLE, error.visibility)

        shadowOf(connectivity).setActiveNetworkInfo(network)
        error.findViewById<View>(R.id.error_layout_button_retry).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, web.visibility)
        assertEquals(View.GONE, error.visibility)
        assertTrue(shadowOf(web).lastLoadedUrl.orEmpty().contains("grpcode=cafe1&"))
    }
}
