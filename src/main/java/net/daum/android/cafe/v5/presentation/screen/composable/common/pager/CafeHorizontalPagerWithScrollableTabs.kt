/*
 * Binds a scrollable tab row and a horizontal pager to one PagerState. The row reads currentPage
 * to mark its selected tab, and a tab click reports the page and animates the pager there. A swipe
 * moves currentPage, which reselects the tab. Each page shows the entry of tabs at its index.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.common.pager

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

/**
 * A row of scrollable tabs, one for each entry of tabs, above a horizontal pager of the same
 * entries: a tab click moves the pager to its page (and reports the page), a swipe selects its tab.
 */
@Composable
fun <T> CafeHorizontalPagerWithScrollableTabs(
    tabs: List<T>,
    modifier: Modifier = Modifier,
    state: PagerState = rememberPagerState { tabs.size },
    contentPadding: PaddingValues = PaddingValues(0.dp),
    spacing: Dp = 0.dp,
    beyondViewportPageCount: Int = 0,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    onClickTab: (page: Int) -> Unit = {},
    tabContent: @Composable (T) -> Unit,
    content: @Composable (page: Int, item: T) -> Unit,
) {
    // This scope is tied to the composition, so a page animation still running is cancelled when
    // the composable leaves it. The click handler needs it because animateScrollToPage suspends.
    val scope = rememberCoroutineScope()
    Column(modifier = modifier.fillMaxWidth()) {
        // There is no row for an empty list: tabs.size - 1 would be -1, and coerceIn(0, -1) throws
        // because its range is empty.
        if (tabs.isNotEmpty()) {
            ScrollableTabRow(
                selectedTabIndex = state.currentPage.coerceIn(0, tabs.size - 1),
                edgePadding = 20.dp,
            ) {
                // onClickTab runs with the clicked index before the animation is launched.
                tabs.forEachIndexed { page, tab ->
                    Tab(
                        selected = state.currentPage == page,
                        onClick = {
                            onClickTab(page)
                            scope.launch { state.animateScrollToPage(page) }
                        },
                        text = { tabContent(tab) },
                    )
                }
            }
        }
        // A caller-supplied state may count more pages than there are tabs; getOrNull leaves such
        // pages blank instead of throwing.
        HorizontalPager(
            state = state,
            contentPadding = contentPadding,
            pageSpacing = spacing,
            beyondViewportPageCount = beyondViewportPageCount,
            verticalAlignment = verticalAlignment,
        ) { page ->
            tabs.getOrNull(page)?.let { content(page, it) }
        }
    }
}
