package unnamed

import net.daum.android.cafe.v5.presentation.theme.CafeTheme

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafePullRefreshContent
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab

/**
 * Wraps the home list in pull-to-refresh. The loading indicator follows pagingItems.isLoading, not
 * isRefreshing.
 */
@Composable
fun HomeListContent(
    modifier: Modifier = Modifier,
    handler: HomeListActionHandler,
    state: LazyListState,
    pagingItems: CafeLazyPagingItems<MainTab, HomeListItem>,
    title: String,
    hasItems: Boolean,
    isRefreshing: Boolean,
    onClick: (Boolean) -> Unit
) {

    // Pull-to-refresh always calls onClick with true; HomeListBody gets the same callback as
    // onClickMyCafes and can pass false.
    CafePullRefreshContent(
        modifier = modifier,
        onRefresh = { onClick(true) },
        isRefreshing = isRefreshing,
        isLoading = pagingItems.isLoading
    ) {
        HomeListBody(
            handler = handler,
            state = state,
            pagingItems = pagingItems,
            onClickMyCafes = onClick,
            title = title,
            hasItems = hasItems,
        )
    }
}

@Composable
fun HomeErrorContent(
    onTabClick: (type: MainTab) -> Unit
) {

    // Each entry maps a tab label and its description to the tab it opens. Only the description
    // (second) is shown; the label (first) is never rendered.
    val emptySpecList = listOf(
        Triple(
            first = "내카페",
            second = "즐겨찾기한 카페와 게시판 방문",
            third = TabAction(MainTab.MY_CAFE)
        ),
        Triple(
            first = "실시간 인기글",
            second = "지금 이 시간 제일 핫한  글",
            third = TabAction(MainTab.POPULAR)
        ),
        Triple(
            first = "내피드",
            second = "관심있는 게시글만 쏙쏙 모아보기",
            third = TabAction(MainTab.MY_FEED)
        ),
        Triple(
            first = "내소식",
            second = "놓치면 안되는 중요 알림과 쪽지",
            third = TabAction(MainTab.MY_NOTICE)
        )
    )

    // The LazyColumn centres itself inside the Box even though the Box's default alignment is
    // TopStart.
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
            // Every row gets the same test tag, so tests cannot tell rows apart by tag alone.
            items(emptySpecList) {
                Text(
                    modifier = Modifier
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { onTabClick.invoke(it.third.type) }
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
