/*
 * Checks that tapping the tutorial's content dismisses the dialog. show() commits its fragment
 * through the main looper. So the looper is idled before the fragment can be found by its tag, and
 * idled again after the click before its removal shows.
 */
package unnamed

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import net.daum.android.cafe.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TutorialDialogFragmentTest {
    @Test
    fun aTapOnTheTutorialClosesIt() {
        val fragments = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager
        val tutorial = TutorialDialogFragment.newInstance()
        tutorial.show(fragments, TutorialDialogFragment.TAG)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(fragments.findFragmentByTag(TutorialDialogFragment.TAG))

        // The click goes to the view with that id inside the fragment's own view, not to the
        // dialog window.
        tutorial.requireView().findViewById<android.view.View>(R.id.dialog_memo_board_tutorial).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(fragments.findFragmentByTag(TutorialDialogFragment.TAG))
    }
}
