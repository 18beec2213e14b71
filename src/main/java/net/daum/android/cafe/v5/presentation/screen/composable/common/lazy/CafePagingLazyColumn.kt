/*
 * Shows a paged list in a LazyColumn fed by CafeLazyPagingItems, with an optional header row, a
 * spinner row while a page loads, an optional placeholder during an empty load, and an error view
 * drawn over the list. The first overload only forwards to the second, supplying a full-size
 * CafeErrorLayout whose click passes that error's type to onErrorClick. The second reads the load
 * states on each composition, then asks for more items when the end is reached, scrolls to top on
 * refresh and chooses which rows to emit.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.common.lazy

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.daum.android.cafe.v5.presentation.screen.composable.cafe.CafeErrorLayout
import unnamed.CafeLazyPagingItems
import net.daum.android.cafe.v5.presentation.model.error.hasLayout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Alignment
import net.daum.android.cafe.v5.presentation.screen.composable.util.onPageEnded
import net.daum.android.cafe.v5.presentation.theme.CafeTheme
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType

@Composable
fun CafePagingLazyColumn(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    listState: LazyListState = rememberLazyListState(),
    lazyPagingItems: CafeLazyPagingItems,
    onLoadMore: () -> Unit,
    placeHolder: (LazyListScope.() -> Unit)? = null,
    onErrorClick: (ErrorLayoutType) -> Unit,
    headerContent: (@Composable LazyItemScope.() -> Unit)? = null,
    content: LazyListScope.(items: List<Any?>) -> Unit,
) {
    // autoScrollTopEnabled is not passed, so this path always keeps its default of true.
    CafePagingLazyColumn(
        modifier = modifier,
        contentPadding = contentPadding,
        listState = listState,
        lazyPagingItems = lazyPagingItems,
        onLoadMore = onLoadMore,
        placeHolder = placeHolder,
        headerContent = headerContent,
        errorContent = { errorLayout ->
            CafeErrorLayout(
                modifier = Modifier.fillMaxSize(),
                errorLayout = errorLayout,
                onErrorClick = { onErrorClick(errorLayout) },
            )
        },
        content = content,
    )
}

@Composable
fun CafePagingLazyColumn(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    listState: LazyListState = rememberLazyListState(),
    lazyPagingItems: CafeLazyPagingItems,
    autoScrollTopEnabled: Boolean = true,
    onLoadMore: () -> Unit,
    placeHolder: (LazyListScope.() -> Unit)? = null,
    headerContent: (@Composable LazyItemScope.() -> Unit)? = null,
    errorContent: (@Composable (ErrorLayoutType) -> Unit)? = null,
    content: LazyListScope.(items: List<Any?>) -> Unit,
) {
    val loadStates = lazyPagingItems.loadStates

    // The end-of-list watcher is set up only while pagination is allowed, and it is given the
    // current page with onLoadMore.
    if (loadStates.canPaginate) {
        listState.onPageEnded(page = loadStates.page, onLoadMore = onLoadMore)
    }

    if (autoScrollTopEnabled) {
        // Driven by the refresh state alone, so later appended pages do not trigger it.
        listState.scrollToTopOnLoadState(loadState = loadStates.refresh)
    }

    val errorLayout = lazyPagingItems.loadStates.getErrorLayout()
    // This one flag both hides the item rows and turns on errorContent, so the two always switch
    // together.
    val hasError = errorLayout.hasLayout()

    Box(modifier = modifier) {
        LazyColumn(
            state = listState,
            contentPadding = contentPadding,
        ) {
            headerContent?.let { item { it() } }
            // On error the header row is still emitted, but no item rows are.
            if (!hasError) {
                content(lazyPagingItems.items)
            }

            // The spinner is added after the items, so it shows as the last row.
            if (loadStates.isPaging) {
                item { PagingIndicator() }
            }

            // All three must hold: a placeholder exists, a load is running and no items are
            // present, as on a first load with an empty list.
            if (placeHolder != null && loadStates.isLoading && lazyPagingItems.isEmpty) {
                placeHolder()
            }
        }
        // Drawn after the LazyColumn in the same Box, so it sits on top of it; with a null
        // errorContent an error leaves only the header visible.
        if (hasError && errorContent != null) {
            errorContent(errorLayout)
        }
    }
}

/** The last row while a next page loads: a small spinner in the middle. */
@Composable
private fun PagingIndicator() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = CafeTheme.colors.type1,
            strokeWidth = 2.dp,
        )
    }
}

@Preview
@Composable
private fun CafePagingLazyColumnPreview() {
    // The preview applies the theme but renders no list.
    CafeTheme {
    }
}
