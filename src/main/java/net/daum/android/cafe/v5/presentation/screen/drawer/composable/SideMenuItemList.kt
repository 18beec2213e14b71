/*
 * Renders the drawer's side menu as a pull-to-refresh list with up to three foldable sections:
 * recently visited tables, favorite tables and created tables. SideMenuItemList reads the loaded
 * UserSideMenu from the state holder and calls the useSectionItem extension once for each section
 * that has tables. useSectionItem adds the whole section as one lazy item: a header that toggles
 * folding, plus the table rows that fade in and out. Every user gesture becomes an
 * OcafeDrawerAction passed to the single onDrawerAction callback. Fold state lives with the caller
 * in foldedStates, so this code only reads it and reports toggle requests.
 */
package net.daum.android.cafe.v5.presentation.screen.drawer.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.daum.android.cafe.R
import net.daum.android.cafe.favorite.FavoriteState
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.OcafeSideMenuSection
import net.daum.android.cafe.v5.presentation.model.OcafeImage
import net.daum.android.cafe.v5.presentation.model.SideMenuTableInfo
import net.daum.android.cafe.v5.presentation.model.TableRestrictionStatus
import net.daum.android.cafe.v5.presentation.model.TableType
import net.daum.android.cafe.v5.presentation.model.UserSideMenu
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafePullRefreshContent
import net.daum.android.cafe.v5.presentation.screen.composable.common.lazy.CafeLazyColumn
import unnamed.CafeStateHolder
import unnamed.ViewState
import net.daum.android.cafe.v5.presentation.screen.drawer.CafeFlow
import net.daum.android.cafe.v5.presentation.screen.drawer.FavoriteSwitch
import net.daum.android.cafe.v5.presentation.screen.drawer.LatestPostAuthorClick
import net.daum.android.cafe.v5.presentation.screen.drawer.LatestPostClick
import net.daum.android.cafe.v5.presentation.screen.drawer.OcafeDrawerAction
import net.daum.android.cafe.v5.presentation.screen.drawer.SectionFoldToggle

@Composable
fun SideMenuItemList(
    modifier: Modifier = Modifier,
    userSideMenuState: CafeStateHolder<UserSideMenu>,
    foldedStates: Map<OcafeSideMenuSection, Boolean>,
    listState: LazyListState = rememberLazyListState(),
    onDrawerAction: (OcafeDrawerAction) -> Unit,
) {
    // The refresh spinner is tied to the holder's load state, so it shows exactly while loadState
    // is ViewState.Loading, including during the first load.
    CafePullRefreshContent(
        modifier = modifier,
        isLoading = userSideMenuState.loadState is ViewState.Loading,
        onRefresh = {
            onDrawerAction(LatestPostAuthorClick)
        },
    ) {
        CafeLazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            uiState = userSideMenuState,
        ) { holder ->
            val menuInfo = holder.data ?: return@CafeLazyColumn
            // An empty list skips its section entirely, so no header is drawn for it; the same
            // check guards each of the three sections below.
            menuInfo.recentVisitTables.takeIf { it.isNotEmpty() }?.let {
                val section = OcafeSideMenuSection.RecentlyVisited
                // Divider flags belong to each section, not to its position. Only RecentlyVisited
                // omits the top divider, so Favorite keeps its divider even when it is the first
                // section shown.
                this.useSectionItem(
                    section = section,
                    items = it,
                    hasTopDivider = false,
                    isFolded = foldedStates[section] ?: false,
                    onDrawerAction = onDrawerAction
                )
            }
            menuInfo.favoriteTables.takeIf { it.isNotEmpty() }?.let {
                val section = OcafeSideMenuSection.Favorite
                this.useSectionItem(
                    section = section,
                    items = it,
                    hasTopDivider = true,
                    isFolded = foldedStates[section] ?: false,
                    onDrawerAction = onDrawerAction
                )
            }
            menuInfo.createdTables.takeIf { it.isNotEmpty() }?.let {
                val section = OcafeSideMenuSection.CreatedTables
                this.useSectionItem(
                    section = section,
                    items = it,
                    hasTopDivider = true,
                    isFolded = foldedStates[section] ?: false,
                    onDrawerAction = onDrawerAction
                )
            }
        }
    }
}

/**
 * Previews all three sections with sample rows. Favorite is set to folded so the collapsed header
 * can be compared with the expanded ones.
 */
@Preview
@Composable
private fun SideMenuTableItemsPreview() {
    LazyColumn(
        modifier = Modifier.background(
            color = Color.White
        )
    ) {
        useSectionItem(
            section = OcafeSideMenuSection.RecentlyVisited,
            items = listOf(
                SideMenuTableInfo(
                    tableId = 0,
                    name = "테이블명",
                    image = OcafeImage(""),
                    type = TableType.Public,
                    favoriteState = FavoriteState.Favorite.UnSubscribed,
                    isExistNewPost = true,
                    tableRestrictionStatus = TableRestrictionStatus(
                        table = null,
                        tableInfo = null,
                    )
                ),
                SideMenuTableInfo(
                    tableId = 0,
                    name = "테이블명",
                    image = OcafeImage(""),
                    type = TableType.Certified,
                    favoriteState = FavoriteState.Favorite.Subscribed,
                    isExistNewPost = true,
                    tableRestrictionStatus = TableRestrictionStatus(
                        table = null,
                        tableInfo = null,
                    )
                ),
            ),
            hasTopDivider = true,
            isFolded = false,
            onDrawerAction = {}
        )

        useSectionItem(
            section = OcafeSideMenuSection.Favorite,
            items = listOf(
                SideMenuTableInfo(
                    tableId = 0,
                    name = "테이블명",
                    image = OcafeImage(""),
                    type = TableType.Certified,
                    favoriteState = FavoriteState.Favorite.Subscribed,
                    isExistNewPost = true,
                    tableRestrictionStatus = TableRestrictionStatus(
                        table = null,
                        tableInfo = null,
                    )
                ),
            ),
            hasTopDivider = true,
            isFolded = true,
            onDrawerAction = {}
        )

        useSectionItem(
            section = OcafeSideMenuSection.CreatedTables,
            items = listOf(
                SideMenuTableInfo(
                    tableId = 0,
                    name = "테이블명",
                    image = OcafeImage(""),
                    type = TableType.Public,
                    favoriteState = FavoriteState.None,
                    isExistNewPost = true,
                    tableRestrictionStatus = TableRestrictionStatus(
                        table = null,
                        tableInfo = null,
                    )
                ),
            ),
            hasTopDivider = true,
            isFolded = false,
            onDrawerAction = {}
        )
    }
}

/**
 * Maps a section to its header string resource. The when has no else branch, so adding a new
 * section value needs a matching branch here before this compiles.
 */
private fun getTitleRes(section: OcafeSideMenuSection): Int {
    return when (section) {
        OcafeSideMenuSection.RecentlyVisited -> R.string.recently_visited
        OcafeSideMenuSection.Favorite -> R.string.favorite
        OcafeSideMenuSection.CreatedTables -> R.string.created_tables
    }
}

/**
 * Adds the section as a single lazy item rather than one item per row. The header and all its rows
 * are composed together, and the Column can animate its own height when the section folds.
 */
private fun LazyListScope.useSectionItem(
    section: OcafeSideMenuSection,
    items: List<SideMenuTableInfo>,
    hasTopDivider: Boolean,
    isFolded: Boolean,
    onDrawerAction: (OcafeDrawerAction) -> Unit,
) = item {
    Column(
        modifier = Modifier.animateContentSize(),
        verticalArrangement = Arrangement.Top
    ) {
        SideMenuSectionItem(
            title = stringResource(getTitleRes(section)),
            isFolded = isFolded,
            hasTopDivider = hasTopDivider,
            onClick = { onDrawerAction(SectionFoldToggle(section, isFolded)) }
        )

        // The timings are uneven on purpose. Folding fades the rows out over 100 ms with no delay.
        // Unfolding waits 100 ms, then fades in over 200 ms, giving the height animation a head
        // start.
        AnimatedVisibility(
            visible = !isFolded,
            enter = fadeIn(
                animationSpec = tween(
                    durationMillis = 200,
                    delayMillis = 100
                )
            ),
            exit = fadeOut(
                animationSpec = tween(
                    durationMillis = 100,
                    delayMillis = 0
                )
            ),
        ) {
            Column {
                // Each row's callbacks wrap the row's arguments in a drawer action: tapping the
                // row sends LatestPostClick, the subscribe control sends CafeFlow, and the
                // favorite control sends FavoriteSwitch, each with the cafe id and favorite state
                // the row supplies.
                items.forEach { item ->
                    SideMenuTableItem(
                        table = item,
                        onClick = { onDrawerAction(LatestPostClick(it)) },
                        onClickSubscribe = { cafeId, favoriteState ->
                            onDrawerAction(CafeFlow(cafeId, favoriteState))
                        },
                        onClickFavorite = { cafeId, favoriteState ->
                            onDrawerAction(FavoriteSwitch(cafeId, favoriteState))
                        },
                    )
                }

                // This is not redundant with the AnimatedVisibility check. During the fold-out
                // animation the content is still composed, but isFolded is already true, so the 12
                // dp bottom gap is removed at once while the rows fade.
                if (!isFolded) {
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(height = 12.dp)
                    )
                }
            }
        }
    }
}
