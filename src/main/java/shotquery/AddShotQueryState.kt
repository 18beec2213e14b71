package shotquery

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import search.SearchState

/** The add-shot screen's input state, starting with [initialQuery] and kept across recompositions. */
@Composable
fun rememberAddShotQueryState(initialQuery: String): SearchState {
    val focusManager = LocalFocusManager.current
    return remember(focusManager) { SearchState(initialQuery, focusManager, FocusRequester()) }
}
