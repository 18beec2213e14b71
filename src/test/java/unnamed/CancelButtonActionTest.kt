/*
 * Checks that CancelButtonAction, used as a dialog click listener, dismisses the dialog it is
 * clicked on.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CancelButtonActionTest {
    @Test
    fun theCancelButtonClosesItsDialog() {
        // Robolectric builds a real Activity so the Dialog has a window to show in.
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        val dialog = Dialog(activity)
        dialog.show()
        assertTrue(dialog.isShowing)

        // The dialog itself is passed as the DialogInterface, so the action closes the very dialog
        // it receives.
        CancelButtonAction(24).onClick(dialog, DialogInterface.BUTTON_NEGATIVE)

        assertFalse(dialog.isShowing)
    }
}
