/*
 * Renders a pull-to-refresh, paged list of popular cards, with a skeleton placeholder while
 * loading and a scroll-to-top button. PopularTableItemListScreen hands uiState.dataState to
 * CafeLazyColumn, which calls bindPlaceHolder or bindPopularTableItem. bindPopularTableItem emits
 * one PopularTableItem per card, keyed by articleId. Item clicks go back through onItemClick, a
 * pull-to-refresh calls onRetry, and onFetchItems is passed on as the list's fetch callback. One
 * FocusRequester is created here and attached to every row, so that with accessibility enabled,
 * focus can return to the list after a scroll-to-top.
 */
package net.daum.android.cafe.activity.popular.table

import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import component.PopularImageListItem
import kotlinx.coroutines.launch
import net.daum.android.cafe.activity.popular.read.ReadState
import net.daum.android.cafe.activity.popular.read.rememberReadState
import net.daum.android.cafe.external.tiara.LocalTiaraSection
import net.daum.android.cafe.external.tiara.itemsIndexedWithTiaraSection
import net.daum.android.cafe.model.popular.PopularCard
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafePullRefreshContent
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeScrollTopButton
import net.daum.android.cafe.v5.presentation.screen.composable.common.lazy.CafeLazyColumn
import theme.CafeTheme

@Composable
fun PopularTableItemListScreen(
    uiState: PopularTableState,
    readState: ReadState,
    onFetchItems: () -> Unit,
    onRetry: () -> Unit,
    onItemClick: (PopularCard) -> Unit,
) {
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    val tiaraSection = LocalTiaraSection.current
    val context = LocalContext.current
    // derivedStateOf makes the button recompose only when the boolean flips, not on every scroll
    // frame. It becomes true only after the first row has scrolled fully out of view.
    val showScrollTopButton by remember {
        derivedStateOf { listState.firstVisibleItemIndex > 0 }
    }
    val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    // Read once and remembered, so toggling accessibility while this screen stays composed does
    // not change the value.
    val isAccessibilityEnabled by remember { mutableStateOf(accessibilityManager.isEnabled) }
    var clickScrollTop by remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    // Both checks are needed: index 0 with an offset of 40px is still false, so focus waits until
    // the list is fully at the top.
    val isAtTop by remember {
        derivedStateOf { listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0 }
    }

    // With accessibility on, focus moves back to the list once a scroll-to-top click has reached the top
    if (isAccessibilityEnabled) {
        // Keyed on both values, so the effect reruns when either the click flag or the top
        // position changes.
        LaunchedEffect(isAtTop, clickScrollTop) {
            if (isAtTop && clickScrollTop) {
                focusRequester.requestFocus()
                // Resetting the flag stops a later, ordinary scroll back to the top from pulling
                // focus again.
                clickScrollTop = false
            }
        }
    }

    Surface(color = CafeTheme.colors.bgFeed) {
        // Pull-to-refresh reuses the retry callback rather than the fetch callback.
        CafePullRefreshContent(onRefresh = onRetry) {
            CafeLazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                dataState = uiState.dataState,
                onFetch = { onFetchItems() },
                placeHolder = { bindPlaceHolder() },
                emptyContent = {},
                content = { items -> bindPopularTableItem(readState, items, onItemClick, focusRequester) },
            )
            if (showScrollTopButton) {
                CafeScrollTopButton(
                    modifier = Modifier.size(60.dp),
                    onClick = {
                        coroutineScope.launch {
                            // The flag is set before scrolling, so it is already true when isAtTop
                            // flips and the effect runs.
                            clickScrollTop = true
                            listState.scrollToItem(0)
                        }
                    },
                )
            }
        }
    }
}

@Composable
fun PopularTableItem(
    modifier: Modifier = Modifier,
    readState: ReadState,
    card: PopularCard,
    index: Int,
    onItemClick: (PopularCard) -> Unit,
    items: List<PopularCard>,
) {
    val content = card.content
    PopularImageListItem(
        modifier = modifier,
        content = content,
        state = rememberReadState(readState, card.content.readUnreadCheckable),
        index = index,
    ) {
        onItemClick(card)
    }

    // Adds 32dp of bottom space after the last card only. The index must be the card's position in
    // the same items list for this to match.
    if (index == items.size - 1) {
        Spacer(modifier = Modifier.height(32.dp))
    }
}

fun LazyListScope.bindPlaceHolder() {
    // Always shows ten skeleton rows, whatever number of cards later loads.
    items(count = 10) {
        val modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
        Row(modifier) {
            // The 54dp square stands in for the thumbnail. The boxes below mimic the text lines of
            // a real row.
            Box(modifier = Modifier.size(54.dp, 54.dp).fakeLoadingModifier())
            Spacer(modifier = Modifier.width(10.dp))
            Column(verticalArrangement = Arrangement.Center) {
                Row {
                    Box(modifier = Modifier.size(54.dp, 24.dp).fakeLoadingModifier())
                }
                Spacer(modifier = Modifier.height(6.dp))
                Column {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = "| ",
                            style = CafeTheme.typographies.captionLargeLight,
                            color = CafeTheme.colors.textQuaternary,
                            maxLines = 1,
                        )
                        Box(modifier = Modifier.size(54.dp, 24.dp).fakeLoadingModifier())
                    }
                    Spacer(modifier = Modifier.height(2.dp))
                    Box(modifier = Modifier.size(54.dp, 24.dp).fakeLoadingModifier())
                }
            }
        }
    }
}

/**
 * If no requester is passed, the default creates a new one, and no outer code holds a reference to
 * it. The key is articleId, and LazyColumn throws on duplicate keys, so each card must have a
 * unique articleId. Using placement as contentType lets rows with the same placement reuse each
 * other's compositions.
 */
fun LazyListScope.bindPopularTableItem(
    readState: ReadState,
    items: List<PopularCard>,
    onItemClick: (PopularCard) -> Unit,
    focusRequester: FocusRequester = FocusRequester(),
) = itemsIndexedWithTiaraSection(
    items = items,
    key = { it.content.articleId },
    contentType = { it.content.placement },
) { index, item ->
    val modifier = Modifier
        .focusable()
        .focusRequester(focusRequester)
    // Every row attaches the same focusRequester, so all rows are focus targets when the screen
    // requests focus.
    PopularTableItem(
        modifier = modifier,
        readState = readState,
        card = item,
        index = index,
        onItemClick = onItemClick,
        items = items,
    )
}
