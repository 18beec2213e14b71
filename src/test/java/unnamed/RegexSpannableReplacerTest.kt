/*
 * Checks that the replacer substitutes every regex match with a copy of a spanned or plain
 * replacement, and keeps the input's own spans in place. When nothing matches, the text comes back
 * unchanged.
 */
package unnamed

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegexSpannableReplacerTest {
    @Test
    fun eachMatchGetsItsOwnStyledCopyAndTheInputKeepsItsSpans() {
        // Two matches of the same tag show whether each match gets its own copy of the
        // replacement.
        val input = SpannableString("foo <tag> bar <tag>")
        // An underline on foo, before the first match, must survive at the same offsets.
        input.setSpan(UnderlineSpan(), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val replacement = SpannableString("hi")
        replacement.setSpan(StyleSpan(Typeface.BOLD), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val result = RegexSpannableReplacer.replace(input, "<tag>", replacement) as Spanned

        // Each five-character tag becomes two characters: foo and a space take 4, hi takes 2, and
        // a space, bar and a space take 5, so the second hi starts at 11.
        assertEquals("foo hi bar hi", result.toString())
        val bold = result.getSpans(0, result.length, StyleSpan::class.java).sortedBy { result.getSpanStart(it) }
        assertEquals(listOf(4 to 6, 11 to 13), bold.map { result.getSpanStart(it) to result.getSpanEnd(it) })
        // Distinct span objects show that the replacement's spans are copied for each match, not
        // shared.
        assertNotSame(bold[0], bold[1])
        val underline = result.getSpans(0, result.length, UnderlineSpan::class.java).single()
        assertEquals(0 to 3, result.getSpanStart(underline) to result.getSpanEnd(underline))
    }

    @Test
    fun aPlainReplacementIsTakenLiterallyAndNoMatchCopiesTheInput() {
        // $1 stays literal instead of being read as a group reference, and the run 22 is one match
        // of the digit pattern.
        assertEquals("a[\$1]b[\$1]c", RegexSpannableReplacer.replace("a1b22c", "(\\d+)", "[\$1]").toString())
        assertEquals("abc", RegexSpannableReplacer.replace("abc", "\\d", "-").toString())
    }
}
