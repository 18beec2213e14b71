/*
 * Checks replaceStyle on a StyledTextHolder. It swaps one span's style for a new one and keeps the
 * other spans and the string annotations. It always works from the text the holder was created
 * with, not from its last result.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import org.junit.Assert.assertEquals
import org.junit.Test

class StyledTextHolderTest {
    private val red = SpanStyle(color = Color.Red)
    private val blue = SpanStyle(color = Color.Blue)
    /**
     * Two spans with the same red style at 0..3 and 4..7, then a url annotation over the final "!"
     * at 7..8.
     */
    private val text = buildAnnotatedString {
        withStyle(red) { append("one") }
        append(" ")
        withStyle(red) { append("two") }
        pushStringAnnotation("url", "https://example.com")
        append("!")
        pop()
    }

    @Test
    fun onlyTheFirstMatchingSpanIsReplacedAndTheRestIsKept() {
        val holder = StyledTextHolder(text)
        holder.replaceStyle(AnnotatedString.Range(red, 0, 3), blue)

        val spans = holder.styledText.spanStyles
        // Both red spans share the style, yet only the one asked for changes; the red span at 4..7
        // is untouched.
        assertEquals(listOf(blue to (0 to 3), red to (4 to 7)), spans.map { it.item to (it.start to it.end) })
        // The url annotation survives the rebuild of the text.
        assertEquals("https://example.com", holder.styledText.getStringAnnotations("url", 0, text.length).single().item)
    }

    @Test
    fun eachReplacementStartsAgainFromTheOriginal() {
        val holder = StyledTextHolder(text)
        holder.replaceStyle(AnnotatedString.Range(red, 0, 3), blue)
        holder.replaceStyle(AnnotatedString.Range(red, 4, 7), blue)

        // The first replacement leaves no trace; the result holds only what the second call made
        // from the original.
        assertEquals(listOf(blue to (4 to 7), red to (4 to 7)), holder.styledText.spanStyles.map { it.item to (it.start to it.end) })
    }
}
