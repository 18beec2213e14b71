package net.daum.android.cafe.v5.presentation.screen.view

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import net.daum.android.cafe.v5.presentation.screen.composable.util.TextFieldFilter

/**
 * Filter of the open-cafe nickname input: keeps letters (Hangul included), digits and spaces and
 * drops every other character (symbols, emoji, line breaks) from the edit. The cursor keeps its
 * place among the characters kept.
 */
class NicknameInputFilter : TextFieldFilter {

    override fun filter(oldValue: TextFieldValue, newValue: TextFieldValue): TextFieldValue {
        val text = newValue.text
        if (text.all { isAllowed(it) }) {
            return newValue
        }
        val kept = text.filter { isAllowed(it) }
        val selectionEnd = text.take(newValue.selection.end.coerceIn(0, text.length)).count { isAllowed(it) }
        return TextFieldValue(kept, TextRange(selectionEnd))
    }

    private fun isAllowed(char: Char): Boolean = char.isLetterOrDigit() || char == ' '
}
