package net.daum.android.cafe.v5.presentation.screen.view

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import net.daum.android.cafe.v5.presentation.screen.composable.util.TextFieldFilter

/**
 * Filter of the table name input (OcafeCreateOtableEditNameFragment): a name is one line that does
 * not begin with blanks, so leading whitespace and line breaks are dropped from the edit. Trailing
 * spaces are kept while typing (the view model reports them as an error). The cursor keeps its
 * place among the characters kept.
 */
class TrimActionFilter : TextFieldFilter {

    override fun filter(oldValue: TextFieldValue, newValue: TextFieldValue): TextFieldValue {
        val text = newValue.text
        val singleLine = text.replace("\r", "").replace("\n", "")
        val kept = singleLine.trimStart()
        if (kept == text) {
            return newValue
        }
        val cursor = newValue.selection.end.coerceIn(0, text.length)
        val beforeCursor = text.take(cursor).replace("\r", "").replace("\n", "")
        val removedAtStart = singleLine.length - kept.length
        val selectionEnd = (beforeCursor.length - removedAtStart).coerceIn(0, kept.length)
        return TextFieldValue(kept, TextRange(selectionEnd))
    }
}
