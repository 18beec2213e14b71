package search

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The state of a search input (the add-shot screen's): the text being typed and the field's focus.
 */
@Stable
class SearchState(
    initialQuery: String,
    private val focusManager: FocusManager,
    val focusRequester: FocusRequester,
) {
    var textValue by mutableStateOf(TextFieldValue(initialQuery, TextRange(initialQuery.length)))
        private set

    val query: String
        get() = textValue.text

    fun setQuery(value: TextFieldValue) {
        textValue = value
    }

    /** Puts [query] into the field with the cursor at its end (a picked suggestion). */
    fun search(query: String) {
        textValue = TextFieldValue(query, TextRange(query.length))
    }

    /** Sets the field to [query] and takes the focus away from it. */
    fun clearFocus(query: String) {
        search(query)
        focusManager.clearFocus()
    }
}
