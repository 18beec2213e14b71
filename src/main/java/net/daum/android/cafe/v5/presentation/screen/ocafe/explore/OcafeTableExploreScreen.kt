/*
 * Lays out the explore screen as a full-size horizontal pager, with one page per tab in the ui
 * state and a floating button in the bottom-end corner. Category tabs render through
 * categoryContent with the tab itself, and any other tab renders through rankingContent. Whenever
 * the page count changes, the pager jumps to the tab whose category id matches defaultCategoryId,
 * if one exists. The floating button scrolls back up while hasScrolledDown is true and starts
 * table creation otherwise.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.explore

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.daum.android.cafe.R
import net.daum.android.cafe.external.tiara.LocalTiaraSection
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeCircleFloatingButton
import net.daum.android.cafe.v5.presentation.screen.composable.util.LocalNavigator

@Composable
fun OcafeTableExploreScreen(
    modifier: Modifier = Modifier,
    uiState: OcafeTableExploreUiState,
    onRetry: () -> Unit,
    onClickScrollTop: () -> Unit,
    onClickCreateTable: () -> Unit,
    rankingContent: @Composable () -> Unit,
    categoryContent: @Composable (OcafeTableExploreViewModel.TableBadge.Category) -> Unit,
) {
    val navigator = LocalNavigator.current
    val tiaraSection = LocalTiaraSection.current

    // The count is read from the tab list on each query, so the pager grows when the categories
    // arrive.
    val pagerState = rememberPagerState(pageCount = { uiState.tabsState.items.size })

    // Wrapping the count in derivedStateOf means the effect below reruns only when the count
    // actually changes, for example from 0 to 5 once the tabs load.
    val pageCount by remember {
        derivedStateOf { pagerState.pageCount }
    }

    // Move to the tab of the requested category once the tabs are available
    LaunchedEffect(pageCount) {
        // With no requested category, the pager stays on its first page.
        val defaultCategoryId = uiState.defaultCategoryId ?: return@LaunchedEffect
        // Only category tabs can match. Given the tabs [ranking, category 3, category 7] and a
        // default of 7, this yields index 2.
        val tabIndex = uiState.tabsState.items.indexOfFirst {
            it is OcafeTableExploreViewModel.TableBadge.Category && it.category.id == defaultCategoryId
        }

        // indexOfFirst returns -1 when no tab matches, for example before the tabs have loaded, so
        // nothing scrolls in that case.
        if (tabIndex >= 0) {
            pagerState.scrollToPage(tabIndex)
        }
    }

    Surface {
        Box(modifier = modifier.fillMaxSize()) {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
            ) { pageIndex ->
                when (val tab = uiState.tabsState.items[pageIndex]) {
                    is OcafeTableExploreViewModel.TableBadge.Category -> categoryContent(tab)
                    else -> rankingContent()
                }
            }
            // Scrolls a scrolled-down list back up; otherwise it starts making a table.
            ScrollTopFab(
                visible = uiState.hasScrolledDown,
                onClickScrollTop = onClickScrollTop,
                onClickAlternative = onClickCreateTable,
                title = stringResource(R.string.NavigationBar_string_title_ocafe_create_otable),
            )
        }
    }
}

/**
 * The single visible flag picks both the click handler and the content. When the flag is false and
 * title is null, the button shows nothing but still calls onClickAlternative.
 */
@Composable
fun BoxScope.ScrollTopFab(
    visible: Boolean,
    onClickScrollTop: () -> Unit,
    onClickAlternative: () -> Unit,
    title: String? = null,
) {
    // Fixed at 60 dp and pinned to the bottom-end corner of the enclosing Box.
    CafeCircleFloatingButton(
        modifier = Modifier
            .size(60.dp)
            .align(Alignment.BottomEnd),
        contentPadding = PaddingValues(8.dp),
        onClick = if (visible) onClickScrollTop else onClickAlternative,
        content = {
            if (visible) {
                Icon(
                    imageVector = Icons.Filled.KeyboardArrowUp,
                    contentDescription = null,
                )
            } else if (title != null) {
                Text(text = title)
            }
        },
    )
}
