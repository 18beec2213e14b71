/*
 * Shows a list in a pager that wraps around: the default state counts far more pages than the list
 * has items, and each page maps to item page % size. The horizontal and vertical forms differ only
 * in the pager they wrap and in the cross-axis alignment. content receives the list index, not the
 * page number.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.common.pager

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A horizontal pager over [list] that loops: [state] (by default [rememberInfiniteLoopPagerState])
 * holds far more pages than items, and page p shows item p % list.size. [content] gets the item's
 * index in [list] and the item.
 */
@Composable
fun <T> CafeInfiniteLoopHorizontalPager(
    modifier: Modifier = Modifier,
    list: List<T>,
    state: PagerState = rememberInfiniteLoopPagerState(list.size),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    pageSize: PageSize = PageSize.Fill,
    pageSpacing: Dp = 0.dp,
    beyondViewportPageCount: Int = 0,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    userScrollEnabled: Boolean = true,
    content: @Composable (Int, T) -> Unit,
) {
    // All settings pass straight to the pager; the looping comes only from the state's page count
    // and the index mapping below.
    HorizontalPager(
        state = state,
        modifier = modifier,
        contentPadding = contentPadding,
        pageSize = pageSize,
        beyondViewportPageCount = beyondViewportPageCount,
        pageSpacing = pageSpacing,
        verticalAlignment = verticalAlignment,
        userScrollEnabled = userScrollEnabled,
    ) { page ->
        if (list.isNotEmpty()) {
            // This is reached only for a non-empty list, so % never divides by zero. With 3 items,
            // page 7 gives index 1, the second item.
            val index = page % list.size
            content(index, list[index])
        }
    }
}

/**
 * The vertical form of [CafeInfiniteLoopHorizontalPager]: page p shows item p % list.size.
 */
@Composable
fun <T> CafeInfiniteLoopVerticalPager(
    modifier: Modifier = Modifier,
    list: List<T>,
    state: PagerState = rememberInfiniteLoopPagerState(list.size),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    pageSize: PageSize = PageSize.Fill,
    pageSpacing: Dp = 0.dp,
    beyondViewportPageCount: Int = 0,
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    userScrollEnabled: Boolean = true,
    content: @Composable (Int, T) -> Unit,
) {
    // This is the same pass-through as the horizontal form, with horizontalAlignment in place of
    // verticalAlignment.
    VerticalPager(
        state = state,
        modifier = modifier,
        contentPadding = contentPadding,
        pageSize = pageSize,
        beyondViewportPageCount = beyondViewportPageCount,
        pageSpacing = pageSpacing,
        horizontalAlignment = horizontalAlignment,
        userScrollEnabled = userScrollEnabled,
    ) { page ->
        if (list.isNotEmpty()) {
            // The mapping is the same: with 4 items, page 10 gives index 2.
            val index = page % list.size
            content(index, list[index])
        }
    }
}
