/*
 * Lays out the home screen as a full-size layer with the top banner and, stacked over it, the
 * rounded feed list, plus a separate box for the navigation bar. invoke reads the constructor
 * values on each composition. Visual flags such as haze, animation, scroll expansion and
 * navigation theme come from state, while data such as items, login and badges come from uiState.
 */
package unnamed

import net.daum.android.cafe.v5.presentation.theme.CafeTheme

import net.daum.android.cafe.R

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import dev.chrisbanes.haze.haze
import net.daum.android.cafe.v5.presentation.model.home.HomeTopItem

internal class HomeScreenContent(
    private val state: HomeState,
    private val modifier: Modifier,
    private val uiState: HomeUiState,
    private val onTopItemClick: (HomeTopItem) -> Unit,
    private val topActionHandler: HomeScreenActions,
    private val listActionHandler: HomeScreenActions,
    private val listState: LazyListState,
    private val onListItemClick: (HomeTopItem) -> Unit,
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The haze modifier registers this whole layer with state.hazeState as content for the
        // haze effect.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .haze(state.hazeState),
            contentAlignment = Alignment.TopStart
        ) {
            val topItem = uiState.topItem
            val topThemeNight = uiState.isTopThemeNight
            val topAnimationPlaying = state.isTopAnimationPlaying
            // Keyed on both the handler and the item, so the click lambda is rebuilt only when one
            // of them changes. HomeTopContent gets the same instance across other recompositions.
            val onBizBoardItemClick = remember(onTopItemClick, topItem) {
                { onTopItemClick(topItem) }
            }

            // The top shows its full (expanded) content except while it is being collapsed.
            HomeTopContent(
                item = topItem,
                dark = topThemeNight,
                expanded = !topAnimationPlaying,
                onClick = onBizBoardItemClick
            )

            // Declared after the top content, so it is drawn over it. The bottom padding of one
            // tab bar height keeps the end of the list above the tab bar.
            Box(
                modifier = Modifier
                    .padding(paddingValues)
                    .padding(bottom = dimensionResource(id = R.dimen.tab_bar_height_default))
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                    .background(color = CafeTheme.colors.bgFeed),
                contentAlignment = Alignment.TopStart
            ) {
                HomeListContent(
                    listActionHandler = listActionHandler,
                    listState = listState,
                    homeItems = uiState.homeItems,
                    homeItemsKey = uiState.homeItemsKey,
                    loggedIn = uiState.isLoggedIn,
                    scrollExpanded = state.scrollExpanded,
                    onListItemClick = onListItemClick
                )
            }
        }

        // A second root box that uses the caller's modifier. Where it lands relative to the first
        // box is decided by the layout that calls invoke.
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            HomeNavigationBar(
                isDark = state.isNavThemeNight,
                showNewBadge = uiState.isSettingBadgeOn,
                showSearchTooltip = uiState.isSearchTooltipVisible,
                actions = topActionHandler
            )
        }
    }
}
