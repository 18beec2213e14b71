/*
 * Keeps an annotated string together with a restyled copy of it. replaceStyle rebuilds the text
 * from the original with one span style swapped, and each call starts again from the original, so
 * earlier swaps are lost.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

internal class StyledTextHolder(val original: AnnotatedString) {
    var styledText: AnnotatedString = original

    fun replaceStyle(target: AnnotatedString.Range<SpanStyle>, spanStyle: SpanStyle){
        var spanReplaced = false
        // Only the first matching annotation gets the new style.
        val reconstructedLines = AnnotatedString.Builder(original.text).apply {
            // Spans are matched by their style's string form. Example: spans bold 0-3 and italic
            // 5-8, with an italic target at 5-8. Bold is copied unchanged, and the italic span is
            // replaced by the new style at 5-8.
            original.spanStyles.forEach { range ->
                if (range.item.toString() == target.item.toString() && !spanReplaced) {
                    spanReplaced = true
                    addStyle(spanStyle, target.start, target.end)
                } else {
                    addStyle(range.item, range.start, range.end)
                }
            }
            // Paragraph styles and string annotations are copied unchanged, so the rebuilt text
            // differs from the original only in span styles.
            original.paragraphStyles.forEach { addStyle(it.item, it.start, it.end) }
            original.getStringAnnotations(0, original.length).forEach {
                addStringAnnotation(it.tag, it.item, it.start, it.end)
            }
        }.toAnnotatedString()
        styledText = reconstructedLines
    }
}
