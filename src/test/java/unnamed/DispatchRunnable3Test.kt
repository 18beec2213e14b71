/*
 * Checks that DispatchRunnable3 created with kind 4 moves focus to the view it was given.
 */
package unnamed

import android.app.Activity
import android.widget.EditText
import android.widget.LinearLayout
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Kind 8 (SmoothProgressBar's hide) is covered by SmoothProgressBarTest. */
@RunWith(RobolectricTestRunner::class)
class DispatchRunnable3Test {
    @Test
    fun kindFourGivesTheSearchFieldTheFocus() {
        // setup() takes the activity to resumed, so views in it can hold focus.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val other = EditText(activity)
        val field = EditText(activity)
        activity.setContentView(LinearLayout(activity).apply { addView(other); addView(field) })
        // Focus starts on the other field, so the assertion shows that the runnable moved it.
        other.requestFocus()

        DispatchRunnable3(field, 4).run()

        assertTrue(field.hasFocus())
    }
}
