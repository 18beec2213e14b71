/*
 * Watches text edits for newlines. When the inserted range holds one, onNewline is called and the
 * insertion is replaced. Otherwise filter returns null, which keeps the edit as typed.
 */
package unnamed

import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned

class NewlineFilter(val onNewline: () -> Unit) : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Only the inserted range from start to end is searched, so newlines already in dest never
        // trigger onNewline.
        val sourceString = source.toString().substring(start, end)

        if (sourceString.contains("\n")) {
            onNewline()

            // Spannable input is kept without its newlines, other input is dropped
            return if (source is SpannableStringBuilder) {
                Regex("[\n]").replace(sourceString, "")
            } else {
                ""
            }
        }

        return null
    }
}
