/*
 * Tests DaumLoginMailCreationActivity, the web page that creates a Daum mail id for the current
 * login. Each test launches it with a ResultReceiver, and the codes and bundles it receives are
 * collected in results. The page's glue is imitated by handing a daumloginglue URL straight to the
 * WebView's client. A mail id that parses is stored in the login held by DaumLoginStateManager and
 * reported with RESULT_OK; anything else is reported as RESULT_CANCELED. A recreate reports
 * nothing, and a file picked in the page's chooser is handed back to the page.
 */
package net.daum.mf.login.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.ResultReceiver
import android.webkit.ValueCallback
import androidx.test.core.app.ApplicationProvider
import net.daum.mf.login.model.DaumLoginAccount
import net.daum.mf.login.model.DaumLoginMailCreationResult
import net.daum.mf.login.model.DaumLoginPhase
import net.daum.mf.login.model.DaumLoginRequestKey
import net.daum.mf.login.model.DaumLoginState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.DaumLoginHolder
import unnamed.DaumLoginSdkConfig
import unnamed.DaumLoginStateManager

@RunWith(RobolectricTestRunner::class)
class DaumLoginMailCreationActivityTest {

    /**
     * Each entry pairs a result code with its bundle, in order of arrival.
     */
    private val results = mutableListOf<Pair<Int, Bundle?>>()

    @Before
    fun setUp() {
        DaumLoginHolder.daumLoginSdkConfig =
            DaumLoginSdkConfig(ApplicationProvider.getApplicationContext<Application>(), DaumLoginPhase.PRODUCTION, false)
        // The seeded login has no daum id, so any id found in the state afterwards can only have
        // come from the page.
        DaumLoginStateManager.setLogin(
            DaumLoginRequestKey.unspecified(),
            DaumLoginAccount("login-1", "user-1", null, null, null, null, 7200),
        )
    }

    private fun launch(): DaumLoginMailCreationActivity = launchController().get()

    private fun launchController(): ActivityController<DaumLoginMailCreationActivity> {
        val receiver = object : ResultReceiver(null) {
            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                results += resultCode to resultData
            }
        }
        val intent = Intent(ApplicationProvider.getApplicationContext(), DaumLoginMailCreationActivity::class.java)
            .putExtra("result_receiver", receiver)
        val controller = Robolectric.buildActivity(DaumLoginMailCreationActivity::class.java, intent)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        // Returns the controller rather than the activity, so a test can drive further lifecycle
        // steps such as recreate.
        return controller.setup()
    }

    /** The page reports the created mail id through the glue URL. */
    private fun DaumLoginMailCreationActivity.pageNavigatesTo(result: String): Boolean {
        // Uri.encode makes the JSON safe to use as a query value.
        val url = "daumloginglue://login?action=updatelogininfo&result=" + Uri.encode(result)
        // Calling shouldOverrideUrlLoading directly skips real navigation. A return of true means
        // the client took the URL itself and the WebView does not load it.
        return shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, url)
    }

    /**
     * Waits up to 30 s for a result while idling the main looper. On timeout results stays empty,
     * and single() below fails.
     */
    private fun awaitResult() {
        val deadline = System.currentTimeMillis() + 30000
        while (results.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aCreatedMailIdIsSavedToTheLoginAndReported() {
        val activity = launch()

        // The new id travels under the JSON key daumid.
        assertTrue(activity.pageNavigatesTo("""{"daumid":"new-id"}"""))
        awaitResult()

        assertEquals(Activity.RESULT_OK, results.single().first)
        // DaumLoginMailCreationResult.parse reads the id back out of the bundle, so the bundle's
        // format is checked from the reader's side.
        assertEquals("new-id", DaumLoginMailCreationResult.parse(results.single().second)?.daumId)
        val state = DaumLoginStateManager.loginStateFlow.value as DaumLoginState.Result.Login
        // The account in the login state now carries the created id in place of its earlier null.
        assertEquals("new-id", state.account.daumId)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aGlueWithoutAMailIdFailsTheCreation() {
        val activity = launch()

        // The client still takes the glue URL when its payload is not JSON; only the outcome
        // differs.
        assertTrue(activity.pageNavigatesTo("not json"))
        awaitResult()

        // single() also proves that the failure is reported once.
        assertEquals(Activity.RESULT_CANCELED, results.single().first)
        assertTrue(activity.isFinishing)
    }

    /** Turning the device rebuilds the screen: the caller hears no cancel while it stays open. */
    @Test
    fun aRotationSendsNoResult() {
        val controller = launchController()

        // recreate destroys and rebuilds the activity the way a configuration change does, and the
        // destroyed instance must not report a cancel.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(results.isEmpty())
    }

    /** The page's file input opens the chooser; the file picked there is handed back to the page. */
    @Test
    fun aFilePickedForThePageReachesThePage() {
        val activity = launch()
        var picked: List<Uri>? = null
        // The callback turns the array of picked URIs into a list. Null file chooser params are
        // passed.
        activity.webChromeClient.onShowFileChooser(activity.webView, ValueCallback { picked = it?.toList() }, null)
        // The chooser is started for a result, so its answer comes back through the activity's
        // result handling.
        val chooser = shadowOf(activity).nextStartedActivityForResult
        assertNotNull(chooser)

        val file = Uri.parse("content://media/external/images/media/1")
        // Replays the chooser's answer with a single file in the intent's data.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(file))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(file), picked)
    }
}
