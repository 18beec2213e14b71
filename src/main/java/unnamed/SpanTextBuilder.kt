package unnamed

import android.content.Context
import android.text.SpannableStringBuilder

/**
 * Joins short labels into one line (for example a cafe's kind and its badges), separated by a
 * middle dot.
 */
class SpanTextBuilder(private val context: Context) {
    private val builder = SpannableStringBuilder()

    fun addText(text: CharSequence): SpanTextBuilder {
        if (builder.isNotEmpty()) {
            builder.append(SEPARATOR)
        }
        builder.append(text)
        return this
    }

    fun build(): CharSequence = builder

    private companion object {
        const val SEPARATOR = " \u00B7 "
    }
}
