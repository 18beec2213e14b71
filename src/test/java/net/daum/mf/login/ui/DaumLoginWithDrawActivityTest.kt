/*
 * Checks how DaumLoginWithDrawActivity handles the glue URLs its page sends. The withdrawmember
 * action ends with RESULT_OK and finishes the screen, and the close action ends with
 * RESULT_CANCELED. The screen reports through the ResultReceiver in its intent. The codes gathered
 * in results show that a finished screen sends one result only, even when it is destroyed
 * afterwards.
 */
package net.daum.mf.login.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.ResultReceiver
import androidx.test.core.app.ApplicationProvider
import net.daum.mf.login.model.DaumLoginPhase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import unnamed.DaumLoginHolder
import unnamed.DaumLoginSdkConfig

@RunWith(RobolectricTestRunner::class)
class DaumLoginWithDrawActivityTest {

    private val results = mutableListOf<Int>()

    @Before
    fun setUp() {
        DaumLoginHolder.daumLoginSdkConfig =
            DaumLoginSdkConfig(ApplicationProvider.getApplicationContext<Application>(), DaumLoginPhase.PRODUCTION, false)
    }

    private fun launch(): ActivityController<DaumLoginWithDrawActivity> {
        val receiver = object : ResultReceiver(null) {
            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                results += resultCode
            }
        }
        val intent = Intent(ApplicationProvider.getApplicationContext(), DaumLoginWithDrawActivity::class.java)
            .putExtra("result_receiver", receiver)
        val controller = Robolectric.buildActivity(DaumLoginWithDrawActivity::class.java, intent)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        // Returns the controller, so a test can carry the screen through to destroy after it
        // finishes.
        return controller.setup()
    }

    /**
     * Feeds a URL to the WebView's client as if the page had navigated there. True means the
     * client handled the URL instead of loading it.
     */
    private fun DaumLoginWithDrawActivity.pageNavigatesTo(url: String): Boolean =
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, url)

    @Test
    fun theWithdrawnGlueReportsSuccessOnce() {
        val controller = launch()
        val activity = controller.get()

        // The withdrawal glue finishes the screen before any lifecycle step runs.
        assertTrue(activity.pageNavigatesTo("daumloginglue://login?action=withdrawmember"))
        assertTrue(activity.isFinishing)

        // destroying the finished screen sends no second result
        controller.pause().stop().destroy()
        // One RESULT_OK and nothing else; if destroy reported a cancel of its own, the list would
        // hold two codes.
        assertEquals(listOf(Activity.RESULT_OK), results)
    }

    @Test
    fun closingThePageCancels() {
        val activity = launch().get()

        // No lifecycle steps follow the close, so the list can hold only what the close itself
        // sent.
        assertTrue(activity.pageNavigatesTo("daumloginglue://login?action=close"))

        assertTrue(activity.isFinishing)
        assertEquals(listOf(Activity.RESULT_CANCELED), results)
    }
}
