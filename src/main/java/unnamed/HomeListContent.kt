/*
 * Shows the home feed inside a pull-to-refresh container, choosing between a panel of tab links
 * and a lazy list of paging items. The choice depends on three values of CafeLazyPagingItems:
 * isEmpty, isLoading and loadStates. User actions go back to the caller through HomeScreenActions
 * (refresh and tab clicks) and the onListItemClick lambda. HomeListContent decides which branch to
 * show. HomeErrorContent only turns its fixed table of tabs into rows and reports the MainTab of
 * the row that was tapped.
 */
package unnamed

import net.daum.android.cafe.v5.presentation.theme.CafeTheme

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.presentation.model.home.HomeItem
import net.daum.android.cafe.v5.presentation.model.home.HomeTopItem
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafePullRefreshContent
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab

/** The test tag of the error content's rows (each row has the same tag). */
internal const val HomeProgressListCafeTabTag = "HomeProgressListCafeTabTag"

/**
 * The home items in pull-to-refresh, pulled only while the top content is not fully collapsed.
 * A failed first load shows the error content with its tab links; a guest with no items yet gets a
 * login row that reports the logged-out top item. The list's items are composed afresh when
 * homeItemsKey changes.
 */
@Composable
fun HomeListContent(
    listActionHandler: HomeScreenActions,
    listState: LazyListState,
    homeItems: CafeLazyPagingItems,
    homeItemsKey: String,
    loggedIn: Boolean,
    scrollExpanded: Boolean,
    onListItemClick: (HomeTopItem) -> Unit,
) {
    // The refresh indicator follows homeItems.isLoading, so it stays visible until the paging
    // source finishes, not just until onRefresh returns.
    CafePullRefreshContent(
        modifier = Modifier.fillMaxSize(),
        enabled = scrollExpanded,
        isLoading = homeItems.isLoading,
        onRefresh = listActionHandler::onRefresh,
    ) {
        // Both conditions must hold. If a reload fails while items are already shown, the list
        // stays on screen and the tab links do not replace it.
        if (homeItems.isEmpty && homeItems.loadStates.hasErrorLayout()) {
            HomeErrorContent(onTabClick = listActionHandler::onTabClick)
        } else key(homeItemsKey) {
            // listState comes from the caller and is not created inside key(homeItemsKey). The
            // list subtree is rebuilt when the key changes, but the state object itself is not
            // recreated here.
            LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
                // The login row appears only once loading has finished. For example, a guest whose
                // first page is still loading sees no row yet, and it appears when isLoading turns
                // false with no items. A logged-in user with an empty list gets nothing here.
                if (!loggedIn && homeItems.isEmpty && !homeItems.isLoading) {
                    // This row can only be shown when homeItems is empty, so it is then the only
                    // item in the list.
                    item {
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onListItemClick(HomeTopItem.LoggedOut) }
                                .padding(vertical = 18.dp),
                            text = stringResource(R.string.home_login_please),
                            color = CafeTheme.colors.textSecondary,
                            style = CafeTheme.typography.body1.copy(fontWeight = FontWeight.Bold),
                            textAlign = TextAlign.Center,
                        )
                    }
                }
                // No key is given, so items are identified by their position. The index argument
                // is ignored.
                itemsIndexed(homeItems.items) { _, item ->
                    HomeItemContent(item, listActionHandler)
                    // A 10 dp gap under every item that asks for it (HomeItem.hasBottomSpace).
                    if ((item as? HomeItem)?.hasBottomSpace() == true) {
                        Spacer(modifier = Modifier.height(10.dp))
                    }
                }
            }
        }
    }
}

/**
 * Builds four tappable rows, one for each entry of emptySpecList, in list order. Each row shows
 * the entry's second string, and a tap passes the entry's MainTab to onTabClick.
 */
@Composable
fun HomeErrorContent(
    onTabClick: (type: MainTab) -> Unit
) {

    // Each Triple holds a label, a description and a target tab. The order of the entries sets the
    // order of the rows.
    val emptySpecList = listOf(
        Triple(
            first = "내카페",
            second = "즐겨찾기한 카페와 게시판 방문",
            third = MainTab.MY_CAFE
        ),
        Triple(
            first = "실시간 인기글",
            second = "지금 이 시간 제일 핫한  글",
            third = MainTab.POPULAR
        ),
        Triple(
            first = "내피드",
            second = "관심있는 게시글만 쏙쏙 모아보기",
            third = MainTab.MY_FEED
        ),
        Triple(
            first = "내소식",
            second = "놓치면 안되는 중요 알림과 쪽지",
            third = MainTab.MY_NOTICE
        )
    )

    // Draws the bg1White background with 27 dp above and 30 dp below the rows. The LazyColumn's
    // own align(Center) takes precedence over contentAlignment TopStart.
    Box(
        modifier = Modifier
            .background(color = CafeTheme.colors.bg1White)
            .padding(top = 27.dp, bottom = 30.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Here "it" is the current Triple.
            items(emptySpecList) {
                // Passing indication = null removes the press ripple. Each row remembers its own
                // interaction source. Because clickable comes before padding, the 18 dp vertical
                // padding is part of the tap area, and the test tag sits on that same clickable
                // element.
                Text(
                    modifier = Modifier
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { onTabClick.invoke(it.third) }
                        )
                        .semantics { testTag = HomeProgressListCafeTabTag }
                        .padding(vertical = 18.dp),
                    text = it.second,
                    color = CafeTheme.colors.textSecondary,
                    style = CafeTheme.typography.body1.copy(fontWeight = FontWeight.Bold),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
