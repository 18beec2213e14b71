/*
 * Shows a LazyColumn inside a Box and draws a full-size CafeErrorLayout over it when an error type
 * is present. Retry taps from that layout go to onRetry. The CafeAsyncState overload swaps all
 * list content for an optional report item while an error shows. The CafeStateHolder overload
 * keeps its items, adds an optional header, and can call scrollToTopOnLoadState so the list jumps
 * to the top after a reload.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.common.lazy

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.errorLayoutIfShowing
import net.daum.android.cafe.v5.presentation.model.error.hasLayout
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType
import unnamed.CafeStateHolder
import unnamed.CafeErrorLayout
import unnamed.ViewState

@Composable
internal fun <T> CafeLazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    uiState: CafeAsyncState<T>,
    onRetry: (ErrorLayoutType) -> Unit = { },
    reportOnErrorVisible: (@Composable (ErrorLayoutType) -> Unit)? = null,
    content: LazyListScope.(CafeAsyncState<T>) -> Unit,
) {
    // Computed once per composition and used both to pick the list contents and to decide whether
    // the overlay is drawn.
    val errorType = uiState.errorLayoutIfShowing()

    Box(modifier = modifier) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = state,
        ) {
            // When an error is present, content is never called, so the list holds at most the
            // single report item.
            if (errorType != null) {
                reportOnErrorVisible?.let { report -> item { report(errorType) } }
            } else {
                content(uiState)
            }
        }

        if (errorType != null) {
            CafeErrorLayout(Modifier.fillMaxSize(), errorType) { type -> onRetry(type as ErrorLayoutType) }
        }
    }
}

/**
 * Lazy column that overlays an error layout when [errorType] has one and,
 * if [scrollToTopOnRefreshSuccess] is set, scrolls to the top after a reload completes.
 */
@Composable
internal fun <T : Any> CafeLazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    uiState: CafeStateHolder<T>,
    scrollToTopOnRefreshSuccess: Boolean = true,
    errorType: ErrorLayoutType? = uiState.loadState.errorLayout,
    onRetry: (ErrorLayoutType) -> Unit = { },
    header: (LazyListScope.() -> Unit)? = null,
    reportOnErrorVisible: (@Composable (ErrorLayoutType) -> Unit)? = null,
    itemContent: LazyListScope.(CafeStateHolder<T>) -> Unit,
) {
    if (scrollToTopOnRefreshSuccess) {
        state.scrollToTopOnLoadState(uiState.loadState)
    }

    Box(modifier = modifier) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = state,
        ) {
            header?.invoke(this)
            // Unlike the other overload, itemContent still runs during an error, so items stay
            // under the overlay; any report item goes after the header and before them.
            if (errorType != null) {
                reportOnErrorVisible?.let { report -> item { report(errorType) } }
            }
            itemContent(uiState)
        }

        // An error type without a layout shows no overlay, leaving only the report item if one is
        // given.
        if (errorType != null && errorType.hasLayout()) {
            CafeErrorLayout(Modifier.fillMaxSize(), errorType) { type -> onRetry(type as ErrorLayoutType) }
        }
    }
}

@Composable
fun LazyListState.scrollToTopOnLoadState(
    loadState: ViewState,
) {
    // Remembered so the flag set by a Loading state survives until a later Success.
    var shouldScrollToTop by remember { mutableStateOf(false) }

    // Keyed on loadState, so the effect restarts on each new state. For example, Loading, then
    // Error, then Success still scrolls to item 0 once, because Error leaves the flag set. A
    // Success with no Loading before it does not scroll.
    LaunchedEffect(loadState) {
        when (loadState) {
            is ViewState.Loading -> {
                shouldScrollToTop = true
            }

            is ViewState.Success -> {
                if (shouldScrollToTop) {
                    scrollToItem(index = 0)
                    shouldScrollToTop = false
                }
            }

            else -> {}
        }
    }
}
