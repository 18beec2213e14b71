/*
 * Drives BrowserWebChromeClient's JavaScript alert, confirm and prompt handlers inside a
 * Robolectric activity and checks how each dialog answers the page. Each handler shows an
 * AlertDialog, which the helpers find as the latest dialog. Pressing a button and then idling the
 * main looper lets the answer reach the JsResult. A positive confirm reaches the receiver, while a
 * negative button or a dismissed alert cancels the result, and a prompt returns the text in its
 * edit field.
 */
package net.daum.mf.login.ui

import android.app.Activity
import android.app.AlertDialog
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.WebView
import android.widget.EditText
import net.daum.mf.login.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowJsResult
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BrowserWebChromeClientTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val webView = WebView(activity)
    private val client = BrowserWebChromeClient(activity)

    private val confirmed = mutableListOf<JsResult>()
    /**
     * Collects each JsResult that is confirmed through this receiver; cancelled results never land
     * here, which lets the tests tell a confirm from a cancel.
     */
    private val receiver = JsResult.ResultReceiver { confirmed += it }

    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * Reads the cancel flag recorded by Robolectric's ShadowJsResult, since JsResult has no getter
     * for it.
     */
    private fun JsResult.wasCancelled() = Shadow.extract<ShadowJsResult>(this).wasCancelled()

    private fun press(button: Int) {
        latestDialog().getButton(button).performClick()
        // Idling runs the work the click posted, so the answer has reached the JsResult before the
        // test asserts.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aConfirmDialogAnswersThePageWithTheButtonPressed() {
        val yes = JsResult(receiver)
        // Returning true tells the WebView that the client shows the dialog itself, so the WebView
        // shows no default dialog.
        assertTrue(client.onJsConfirm(webView, "https://m.daum.net/page", "sure?", yes))
        press(AlertDialog.BUTTON_POSITIVE)
        assertEquals(listOf(yes), confirmed)
        assertTrue(yes.result)

        val no = JsResult(receiver)
        client.onJsConfirm(webView, "https://m.daum.net/page", "sure?", no)
        press(AlertDialog.BUTTON_NEGATIVE)
        // The negative button cancels rather than confirms, so the confirmed list still holds only
        // the first result.
        assertTrue(no.wasCancelled())
        assertEquals(listOf(yes), confirmed)
    }

    @Test
    fun aPromptHandsBackWhatWasTypedAndADismissedAlertIsCancelled() {
        var typed: String? = null
        // The receiver lambda captures stringResult, which is the text handed back to the page on
        // confirm.
        val prompt = JsPromptResult { result -> typed = (result as JsPromptResult).stringResult }
        client.onJsPrompt(webView, "https://m.daum.net/", "name?", "first", prompt)
        // The prompt's default value appears in the dialog's R.id.description field, which the
        // test then edits.
        val field = latestDialog().findViewById<EditText>(R.id.description)!!
        assertEquals("first", field.text.toString())
        field.setText("second")
        press(AlertDialog.BUTTON_POSITIVE)
        assertEquals("second", typed)

        val alert = JsResult(receiver)
        client.onJsAlert(webView, "https://m.daum.net/", "hello", alert)
        // Cancelling the dialog, as the back key would, must cancel the alert and not confirm it.
        latestDialog().cancel()
        ShadowLooper.idleMainLooper()
        assertTrue(alert.wasCancelled())
        assertFalse(confirmed.contains(alert))
    }
}
