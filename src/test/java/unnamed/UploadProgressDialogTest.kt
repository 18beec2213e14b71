/*
 * Checks the upload progress dialog. setProgress turns the finished count, the current item's
 * percent and the total into one overall bar value and a count text. The cancel button runs the
 * callback once and dismisses the dialog.
 */
package unnamed

import android.widget.ProgressBar
import android.widget.TextView
import net.daum.android.cafe.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class UploadProgressDialogTest {
    private val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()

    @Test
    fun progressCountsTheFinishedItemsAndTheShareOfTheCurrentOne() {
        val dialog = UploadProgressDialog(activity) {}
        dialog.show()
        dialog.setProgress(1, 50, 4)

        // One item done and half of the second gives (1 + 0.5) / 4 = 37.5%, and the bar shows 37.
        assertEquals(37, dialog.requireViewById<ProgressBar>(R.id.editor_dialog_progressbar).progress)
        // The text counts the item in progress, so a finished count of 1 shows as 2 of 4.
        assertEquals("2/4 업로드 중", dialog.requireViewById<TextView>(R.id.editor_dialog_progress_textview).text.toString())
    }

    @Test
    fun theCancelButtonCallsBackAndCloses() {
        var cancelled = 0
        val dialog = UploadProgressDialog(activity) { cancelled++ }
        dialog.show()
        dialog.requireViewById<TextView>(R.id.editor_dialog_cancel).performClick()
        // Idling the main looper lets any work posted by the click run before isShowing is read.
        ShadowLooper.idleMainLooper()

        assertEquals(1, cancelled)
        assertFalse(dialog.isShowing)
    }
}
