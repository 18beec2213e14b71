package net.daum.android.cafe.v5.presentation.screen.ocafe.explore.contents

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import net.daum.android.cafe.v5.presentation.screen.composable.common.lazy.CafePagingLazyColumn
import unnamed.CafeLazyPagingItems

/**
 * The paged list of an explore page: the loaded items go to content, reaching the end loads the
 * next page, and the error layout's button loads the page again from the start.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun <T> OcafeTableExploreList(
    listState: LazyListState,
    pagingItems: CafeLazyPagingItems,
    onFetchMoreTables: () -> Unit,
    onRefresh: () -> Unit,
    content: LazyListScope.(T) -> Unit,
) {
    CafePagingLazyColumn(
        listState = listState,
        lazyPagingItems = pagingItems,
        onLoadMore = onFetchMoreTables,
        onErrorClick = { onRefresh() },
    ) { items ->
        content(items as T)
    }
}
