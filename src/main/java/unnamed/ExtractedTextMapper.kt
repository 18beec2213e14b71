/*
 * Builds an ExtractedText snapshot of a TextFieldValue that reports the whole text and its
 * selection, and sets single-line mode when the text has no newline.
 */
package unnamed

import android.view.inputmethod.ExtractedText
import androidx.compose.ui.text.input.TextFieldValue

object ExtractedTextMapper {
    fun toExtractedText(value: TextFieldValue): ExtractedText =
        ExtractedText().apply {
            this.text =
                value.text
            this.startOffset = 0
            this.partialEndOffset = value.text.length
            // -1 marks the report as the full text, not a partial change.
            this.partialStartOffset = -1
            this.selectionStart = value.selection.min
            this.selectionEnd = value.selection.max
            this.flags = if (value.text.contains('\n')) 0 else ExtractedText.FLAG_SINGLE_LINE
        }
}
