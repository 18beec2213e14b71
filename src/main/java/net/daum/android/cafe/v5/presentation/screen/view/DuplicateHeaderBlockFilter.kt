package net.daum.android.cafe.v5.presentation.screen.view

import androidx.compose.ui.text.input.TextFieldValue
import net.daum.android.cafe.v5.presentation.screen.composable.util.TextFieldFilter

/**
 * Filter of the table name input (OcafeCreateOtableEditNameFragment), applied after
 * [TrimActionFilter]: words of a name are separated by single spaces, so an edit that would put
 * two blanks in a row is refused (the text stays as it was).
 */
class DuplicateHeaderBlockFilter : TextFieldFilter {

    override fun filter(oldValue: TextFieldValue, newValue: TextFieldValue): TextFieldValue {
        val text = newValue.text
        val hasDoubleBlank = text.zipWithNext().any { (a, b) -> a.isWhitespace() && b.isWhitespace() }
        return if (hasDoubleBlank && text.length >= oldValue.text.length) oldValue else newValue
    }
}
