package unnamed

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.clickable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextOverflow
import net.daum.android.cafe.v5.presentation.model.home.HomeHeaderItems
import net.daum.android.cafe.v5.presentation.model.home.HomeQuickIconType
import net.daum.android.cafe.v5.presentation.model.home.HomeQuickIconsItem
import net.daum.android.cafe.v5.presentation.model.home.HomeTrendKeywordItem
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeCircleAsyncImage
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.presentation.model.home.HomeAdItem
import net.daum.android.cafe.v5.presentation.model.home.HomeAllCafePopularArticleItem
import net.daum.android.cafe.v5.presentation.model.home.HomeCategoryPopularArticleItem
import net.daum.android.cafe.v5.presentation.screen.composable.ad.rememberCafeAdState
import net.daum.android.cafe.v5.presentation.model.home.HomeHotPlaceItem
import net.daum.android.cafe.v5.presentation.model.home.HomeMyCafePopularArticleItem
import net.daum.android.cafe.v5.presentation.model.home.HomeRecommendCafeItem
import net.daum.android.cafe.v5.presentation.model.home.HomeRecommendFanCafeItem
import net.daum.android.cafe.v5.presentation.model.home.HomeTopItem
import net.daum.android.cafe.v5.presentation.model.home.HomeUnknownItem
import androidx.compose.ui.platform.LocalContext
import net.daum.android.cafe.v5.presentation.screen.home.rememberHomeState
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeChild
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

/**
 * What the home screen asks for: opening an article (or its comments), a cafe, a fan cafe's star
 * article (which checks the membership first), the list's refresh and next page, the top item's
 * button (log in), the navigation bar's search and settings, a main tab (from the error content and
 * the all-cafe popular list's more), a category's popular articles again, and a link (scheme URL).
 */
interface HomeScreenActions {
    fun onRefresh()
    fun onLoadMore()
    fun onArticleClick(grpCode: String, fldId: String, dataId: String)
    fun onCommentClick(grpCode: String, fldId: String, dataId: String)
    fun onCafeClick(grpCode: String)
    fun onBoardClick(grpCode: String, fldId: String)
    fun onKeywordClick(keyword: String)
    fun onStarArticleClick(article: HomeRecommendFanCafeItem.StarArticle)
    fun onTopItemClick(item: HomeTopItem)
    fun onSearchClick()
    fun onSettingClick()
    fun onTabClick(tab: MainTab)
    fun onCategoryRefreshClick(date: String, category: HomeCategoryPopularArticleItem.Category)
    fun onSchemeClick(schemeUrl: String)
}

/**
 * The app home: [HomeScreenContent] with the [HomeState] of [rememberHomeState]. The top content
 * collapses as the list scrolls up (down to the navigation bar's height) and expands again when the
 * list is back at its start; while it collapses the navigation bar shows the haze of the list
 * behind it. onTopThemeChanged tells whether the navigation bar is dark, for the status bar's icons.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScreen(
    uiState: HomeUiState,
    topAppBarState: TopAppBarState,
    listState: LazyListState,
    onTopThemeChanged: (Boolean) -> Unit,
    actions: HomeScreenActions,
) {
    val hazeState = remember { HazeState() }
    val state = rememberHomeState(
        topAppBarState = topAppBarState,
        hazeState = hazeState,
        defaultNavigationColor = CafeTheme.colors.bg1White,
        isExpandedNavThemeNight = uiState.isTopThemeNight,
        isCollapsedNavThemeNight = uiState.isSystemThemeNight,
        onTopThemeChanged = onTopThemeChanged,
    )

    // The next page is asked for when the last item is in view and the items say there is one.
    val currentActions by rememberUpdatedState(actions)
    LaunchedEffect(listState, uiState.homeItems) {
        snapshotFlow {
            val last = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
            last >= listState.layoutInfo.totalItemsCount - 1 && listState.layoutInfo.totalItemsCount > 0
        }
            .distinctUntilChanged()
            .filter { it && uiState.homeItems.loadStates.canPaginate }
            .collect { currentActions.onLoadMore() }
    }

    // The list starts below the top content's expanded area and may scroll it away up to the
    // navigation bar's height.
    val topHeight = if (uiState.topItem is HomeTopItem.LoggedIn) loggedInTopExpendedHeight else defaultTopExpendedHeight
    val navigationBarHeight = dimensionResource(R.dimen.navigation_bar_height)
    val density = LocalDensity.current
    val heightOffsetLimit = with(density) { -(topHeight - navigationBarHeight).coerceAtLeast(0.dp).toPx() }
    SideEffect {
        if (topAppBarState.heightOffsetLimit != heightOffsetLimit) {
            topAppBarState.heightOffsetLimit = heightOffsetLimit
        }
    }
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(topAppBarState)
    val listTop = topHeight + with(density) { topAppBarState.heightOffset.toDp() }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(scrollBehavior.nestedScrollConnection),
    ) {
        HomeScreenContent(
            state = state,
            // From Android 12 the bar shows the list through the haze once the top starts to
            // collapse; before it, the navigation colour fades in instead (no blur there).
            modifier = Modifier
                .fillMaxWidth()
                .then(
                    when {
                        Build.VERSION.SDK_INT < Build.VERSION_CODES.S -> Modifier.background(state.navigationColor)
                        state.hazeEnabled -> Modifier.hazeChild(state.hazeState, state.hazeStyle)
                        else -> Modifier
                    },
                ),
            uiState = uiState,
            onTopItemClick = actions::onTopItemClick,
            topActionHandler = actions,
            listActionHandler = actions,
            listState = listState,
            onListItemClick = actions::onTopItemClick,
        )(PaddingValues(top = listTop))
    }
}

/**
 * One home item with the composable of its kind; kinds without one take no room (the list never
 * holds the top item, which the top content draws, a footer, which nothing makes, nor recommended
 * tables, which HomeItemSerializer reads as an unknown kind). The handlers left empty send no
 * click log (the hot place's view more and tabs, the recommend cafes' tabs, the all-cafe
 * popular refresh, the fan cafes' more); what each button shows is the composable's own. The
 * all-cafe popular more opens the popular tab, the list of popular articles across cafes.
 */
@Composable
internal fun HomeItemContent(item: Any?, actions: HomeScreenActions) {
    when (item) {
        is HomeHotPlaceItem -> HomeHotPlaceListItem(
            homeHotPlaceItem = item,
            onClickArticle = { actions.onArticleClick(it.grpCode, it.fldId, it.dataId) },
            onClickComment = { actions.onCommentClick(it.grpCode, it.fldId, it.dataId) },
            onClickViewMore = {},
            onClickTab = {},
        )

        is HomeMyCafePopularArticleItem -> HomeMyCafePopularArticleListItem(
            item = item,
            onClick = { actions.onCafeClick(item.grpCode) },
            onArticleClick = { actions.onArticleClick(it.grpCode, it.fldId, it.dataId) },
            onCommentClick = { actions.onCommentClick(it.grpCode, it.fldId, it.dataId) },
        )

        is HomeRecommendCafeItem -> HomeRecommendCafeListItem(
            item = item,
            onCafeClick = { actions.onCafeClick(it.grpCode) },
            onCafeArticleClick = { actions.onArticleClick(it.grpCode, it.fldId, it.dataId) },
            onTabClick = {},
        )

        is HomeAllCafePopularArticleItem -> HomeAllCafePopularListItem(
            item = item,
            onMoreClick = { actions.onTabClick(MainTab.POPULAR) },
            onRefreshClick = {},
            onArticleClick = { actions.onArticleClick(it.grpCode, it.fldId, it.dataId) },
        )

        is HomeRecommendFanCafeItem -> HomeRecommendFanCafeListItem(
            item = item,
            onCafeClick = { actions.onCafeClick(it.grpCode) },
            onFanCafeClick = { actions.onCafeClick(it.fanCafe.grpCode) },
            onStarArticleClick = actions::onStarArticleClick,
            onMoreClick = {},
        )

        is HomeHeaderItems -> item.items.filterIsInstance<HomeQuickIconsItem>().firstOrNull()?.let {
            HomeQuickIconsRow(it, actions)
        }

        // A category's refresh reads its articles again for the item's date; an article opens by its link.
        is HomeCategoryPopularArticleItem -> HomeCategoryPopularListItem(
            item = item,
            onRefreshClick = { actions.onCategoryRefreshClick(item.date, it) },
            onArticleClick = { actions.onSchemeClick(it.schemeUrl) },
        )

        // The ad that the screen's ad loader (LocalAdLoader) got for the item's id; none, no room.
        is HomeAdItem -> CafeAdContent(rememberCafeAdState(loadId = item.id)) { _, _, _ -> }

        is HomeTrendKeywordItem -> HomeLayout(
            title = { Text(text = stringResource(R.string.search_keyword_trend), style = CafeTheme.typography.title3) },
        ) {
            SearchTrendList(item = item, onKeywordClick = { actions.onKeywordClick(it.term) })
        }

        // A kind this version can't show: the update hint, whose button opens the app's store page.
        is HomeUnknownItem -> HomeLayout {
            val context = LocalContext.current
            HomeUnknownListItem(description = item.message, showGoToAppStore = item.isAppUpdatable) {
                CafeIntentUtils.openMarketDaumCafe(context)
            }
        }

        else -> Unit
    }
}

/**
 * The quick icons of the last chosen kind (the cafes when that kind has none): a cafe's icon opens
 * the cafe, a board's icon its board.
 */
@Composable
private fun HomeQuickIconsRow(item: HomeQuickIconsItem, actions: HomeScreenActions) {
    val icons = item.mapItems[item.lastSelectedType].orEmpty()
        .ifEmpty { item.mapItems[HomeQuickIconType.CAFE].orEmpty() }
        .take(item.maxItemCount.coerceAtLeast(1))
    if (icons.isEmpty()) return
    LazyRow(
        modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
        contentPadding = PaddingValues(horizontal = HomeLayoutDefaults.horizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        items(icons) { icon ->
            Column(
                modifier = Modifier
                    .width(64.dp)
                    .clickable {
                        when (icon) {
                            is HomeQuickIconsItem.CafeQuickIcon -> actions.onCafeClick(icon.grpCode)
                            is HomeQuickIconsItem.CafeBoardQuickIcon -> actions.onBoardClick(icon.grpCode, icon.fldId)
                            else -> Unit
                        }
                    },
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                CafeCircleAsyncImage(
                    modifier = Modifier.size(52.dp),
                    data = icon.image,
                    placeholder = null,
                    contentDescription = icon.name,
                )
                Text(
                    modifier = Modifier.padding(top = 6.dp),
                    text = icon.name,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = CafeTheme.typography.caption,
                )
            }
        }
    }
}
