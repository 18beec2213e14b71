/*
 * Drives LoadingDialog on a Robolectric activity through show, delayed dismissal, delayed show and
 * release. The paused main looper is advanced by hand so the delayed work runs at a known point.
 */
package unnamed

import android.os.Looper
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import androidx.activity.ComponentActivity

@RunWith(RobolectricTestRunner::class)
class LoadingDialogTest {

    @Test
    fun showsAnimatedCupAndDismissesAfterTheDelay() {
        // setup takes the activity to the resumed state, so a dialog has a window to attach to.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val dialog = LoadingDialog.getInstance(activity)
        dialog.show()
        assertTrue(dialog.isShowing)
        // An animation set on the image shows that the cup starts animating as soon as the dialog
        // is shown.
        assertNotNull(dialog.loadingImage.animation)

        dialog.dismissDelayed()
        // Right after dismissDelayed the dialog is still up; it only closes once 350 ms of looper
        // time have passed.
        assertTrue(dialog.isShowing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350))
        assertFalse(dialog.isShowing)

        dialog.showDelayed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350))
        assertTrue(dialog.isShowing)
        // release closes the dialog at once, without idling the looper.
        dialog.release()
        assertFalse(dialog.isShowing)
    }
}
