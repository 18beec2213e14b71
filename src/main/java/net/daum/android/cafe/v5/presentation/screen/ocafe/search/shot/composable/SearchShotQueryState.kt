package net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalFocusManager

@Composable
fun rememberSearchShotQueryState(query: String): SearchShotQueryState {
    val focusManager = LocalFocusManager.current
    // The state is saved as a list of query text then focus flag, and restore reads them back by
    // position and cast; both lambdas must keep the same order and types.
    return rememberSaveable(
        saver = listSaver(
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
