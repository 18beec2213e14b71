package unnamed

import android.text.SpannableStringBuilder
import android.text.SpannedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewlineFilterTest {
    private var newlines = 0
    private val filter = NewlineFilter { newlines++ }
    private val dest = SpannedString("")

    @Test
    fun aNewlineIsReportedOnceAndKeptOutOfTheText() {
        // Typed or plain input with a newline is dropped whole.
        assertEquals("", filter.filter("a\nb\n", 0, 4, dest, 0, 0))
        assertEquals(1, newlines)

        // Spannable input (a paste) keeps its text without the newlines.
        assertEquals("ab", filter.filter(SpannableStringBuilder("a\nb"), 0, 3, dest, 0, 0).toString())
        assertEquals(2, newlines)
    }

    @Test
    fun onlyTheInsertedRangeIsLookedAt() {
        assertNull(filter.filter("ab\n", 0, 2, dest, 0, 0))
        assertEquals(0, newlines)
    }
}
