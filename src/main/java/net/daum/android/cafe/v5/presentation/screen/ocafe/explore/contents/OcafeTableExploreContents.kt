/*
 * Shows a pull-to-refresh paged list for browsing tables, where a nested scroll connection reports
 * scrolling through onScrolled and a parent can ask for a scroll to the top. One list state is
 * created here and shared by the scroll-to-top effect and OcafeTableExploreList. A top shadow
 * appears while the list scrolls.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.explore.contents

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll

import kotlinx.coroutines.launch

import net.daum.android.cafe.v5.presentation.screen.composable.cafe.CafeBottomShadow
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafePullRefreshContent

import unnamed.CafeLazyPagingItems
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

@Composable
fun <T> OcafeTableExploreContents(
    modifier: Modifier = Modifier,
    pagingItems: CafeLazyPagingItems,
    scrollTop: Boolean,
    onScrolled: (Boolean) -> Unit,
    onRefresh: () -> Unit,
    onFetchMoreTables: () -> Unit,
    content: LazyListScope.(T) -> Unit,
) {
    // remember has no keys, so the connection keeps the first onScrolled it was given, even if a
    // later recomposition passes a different one.
    val nestedScrollConnection = remember { OcafeTableExploreScrollConnection(onScrolled) }
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // derivedStateOf makes showShadow true only while a drag, fling or animated scroll is running.
    val showShadow by remember {
        derivedStateOf { listState.isScrollInProgress }
    }

    // Scroll back to the first item on request, then report that the scroll is done.
    LaunchedEffect(scrollTop) {
        if (scrollTop) {
            // The animation runs in the composable's scope rather than the effect's, so a change
            // of scrollTop does not cancel it. It stops only when this composable leaves
            // composition.
            coroutineScope.launch {
                listState.animateScrollToItem(0)
                // This is called only after animateScrollToItem returns, so the request is cleared
                // once the list reaches item 0.
                onScrolled(false)
            }
        }
    }

    Box {
        // A load not started by a pull shows the loading bar in the middle.
        CafePullRefreshContent(
            modifier = modifier
                .nestedScroll(nestedScrollConnection)
                .fillMaxSize()
                .background(CafeTheme.colors.bgFeed),
            isLoading = pagingItems.isLoading,
            onRefresh = onRefresh,
            indicatorContent = OcafeTableExploreContentsLambda1,
            content = {
                OcafeTableExploreList(
                    listState = listState,
                    pagingItems = pagingItems,
                    onFetchMoreTables = onFetchMoreTables,
                    onRefresh = onRefresh,
                    content = content,
                )
            },
        )
        // The shadow is declared after the list, so it draws on top of it at the Box's top edge.
        if (showShadow) {
            CafeBottomShadow(Modifier.align(Alignment.TopCenter))
        }
    }
}
