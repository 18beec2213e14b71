/*
 * Attaches a length limit of 3 to an EditText and moves the text back and forth across the limit.
 * It checks the text colour, the warning toasts, and the length each change passes to the
 * callback.
 */
package unnamed

import android.content.Context
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MaxLengthTextWatcherTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The expected colours are resolved from the app's resources, so the test compares against
     * those and not against literal values.
     */
    private val red = ContextCompat.getColor(context, R.color.input_focused_red)
    private val black = ContextCompat.getColor(context, R.color.input_focused_black)

    @Test
    fun textPastTheLimitTurnsRedAndWarnsOnceOnCrossing() {
        val edit = EditText(context)
        val counts = mutableListOf<Int>()
        CafeTextUtils.setLimitEditTextByLength(edit, 3) { counts.add(it) }

        edit.setText("abc")
        // Exactly 3 characters is within the limit: black text and no toast.
        assertEquals(black, edit.currentTextColor)
        assertEquals(0, ShadowToast.shownToastCount())

        edit.setText("abcd")
        // Crossing to 4 characters turns the text red and shows one toast.
        assertEquals(red, edit.currentTextColor)
        assertEquals(1, ShadowToast.shownToastCount())
        // Only the digits of the toast text are compared, so the limit 3 must appear in it
        // whatever the wording.
        assertEquals("3", ShadowToast.getTextOfLatestToast().filter { it.isDigit() })

        // Still over: no second warning.
        edit.setText("abcde")
        assertEquals(1, ShadowToast.shownToastCount())

        // Dropping back under the limit restores the colour and rearms the warning, so the next
        // crossing toasts again.
        edit.setText("ab")
        assertEquals(black, edit.currentTextColor)
        edit.setText("abcd")
        assertEquals(2, ShadowToast.shownToastCount())

        // Every change's length reaches the caller's counter.
        assertEquals(listOf(3, 4, 5, 2, 4), counts)
    }
}
