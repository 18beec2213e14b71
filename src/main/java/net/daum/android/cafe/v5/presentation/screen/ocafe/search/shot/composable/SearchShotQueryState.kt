package net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The shot search field's state: the query being typed and whether the field has focus (the
 * screen shows the query suggestions while it has, the results of the last search while not).
 */
@Stable
class SearchShotQueryState(
    private val focusManager: FocusManager,
    query: String,
    hasFocus: Boolean,
) {
    var query: TextFieldValue by mutableStateOf(TextFieldValue(query, TextRange(query.length)))
        private set

    var hasFocus: Boolean by mutableStateOf(hasFocus)
        private set

    /** Attached to the text field, so [requestFocus] can move the focus there. */
    val focusRequester = FocusRequester()

    /** The user's edit of the text. */
    fun onQueryChanged(value: TextFieldValue) {
        query = value
    }

    /**
     * A query chosen from a list (a suggested shot, a related keyword): it replaces the text with
     * the cursor at its end and the field gives up the focus, so the results show.
     */
    fun onQueryChanged(text: String) {
        query = TextFieldValue(text, TextRange(text.length))
        clearFocus()
    }

    fun onFocusChanged(focused: Boolean) {
        hasFocus = focused
    }

    /** Empties the text; the focus stays where it is. */
    fun clear() {
        query = TextFieldValue("")
    }

    /** Moves the focus to the field (when it is not on screen yet, only the state is marked). */
    fun requestFocus() {
        hasFocus = true
        runCatching { focusRequester.requestFocus() }
    }

    fun clearFocus() {
        focusManager.clearFocus()
        hasFocus = false
    }
}

@Composable
fun rememberSearchShotQueryState(query: String): SearchShotQueryState {
    val focusManager = LocalFocusManager.current
    // The state is saved as a list of query text then focus flag, and restore reads them back by
    // position and cast; both lambdas must keep the same order and types.
    return rememberSaveable(
        saver = listSaver<SearchShotQueryState, Any>(
            save = {
                listOf(it.query.text, it.hasFocus)
            },
            restore = {
                SearchShotQueryState(
                    focusManager,
                    query = it[0] as String,
                    hasFocus = it[1] as Boolean,
                )
            }
        )
    ) {
        SearchShotQueryState(
            focusManager,
            query = query,
            hasFocus = query.isEmpty(),
        )
    }
}
