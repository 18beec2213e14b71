package net.daum.android.cafe.v5.presentation.screen.composable.util

import androidx.compose.ui.text.input.TextFieldValue

/**
 * A rule applied to each edit of a Compose text field before it is taken: it gets the value before
 * and the value the user's edit would give, and returns the value to keep (newValue unchanged to
 * accept the edit, oldValue to reject it, or a cleaned copy).
 */
fun interface TextFieldFilter {
    fun filter(oldValue: TextFieldValue, newValue: TextFieldValue): TextFieldValue
}
