package net.daum.android.cafe.v5.presentation.screen.view

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** The table name field's filters: one line without leading blanks, and no two blanks in a row. */
class TrimActionFilterTest {
    private fun value(text: String, cursor: Int = text.length) = TextFieldValue(text, TextRange(cursor))

    @Test
    fun leadingBlanksAndLineBreaksGoAndTheCursorStaysAmongTheKeptCharacters() {
        val filter = TrimActionFilter()
        val typed = value("ab ", 3)
        assertSame(typed, filter.filter(value("ab"), typed))
        // "  a\nb|c": two blanks and a break dropped before the cursor, which stays after "b".
        assertEquals(value("abc", 2), filter.filter(value(""), value("  a\nbc", 5)))
    }

    @Test
    fun aSecondBlankInARowIsRefusedButDeletingIsNot() {
        val filter = DuplicateHeaderBlockFilter()
        val old = value("a b")
        assertSame(old, filter.filter(old, value("a  b", 2)))
        // Deleting from a text that already holds a double blank is let through.
        val shorter = value("a  ")
        assertSame(shorter, filter.filter(value("a  b"), shorter))
    }
}
