package net.daum.android.cafe.v5.presentation.screen.ocafe.explore.contents

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import net.daum.android.cafe.favorite.FavoriteState
import net.daum.android.cafe.v5.domain.model.OtableRankingInfoModel
import net.daum.android.cafe.v5.domain.model.RankingChangedModel
import net.daum.android.cafe.v5.presentation.model.OcafeImage
import net.daum.android.cafe.v5.presentation.model.OtableExploreItem
import net.daum.android.cafe.v5.presentation.model.OtableExploreNewPostItem
import net.daum.android.cafe.v5.presentation.model.OtableExploreRankingItem
import net.daum.android.cafe.v5.presentation.model.TableType
import net.daum.android.cafe.v5.presentation.screen.composable.foundation.lazy.CafeLazyPagingItems

// Ranking page filled with two sample ranked tables.
internal val OcafeTableRankingPageLambda1: @Composable () -> Unit = {
    val list = CafeLazyPagingItems<OtableExploreRankingItem>()
    list.addAll(
        listOf(
            OtableExploreRankingItem(
                otableRankingInfoModel =
                    OtableRankingInfoModel(
                        boardId = 0,
                        isNew = true,
                        rankingDiff = 1,
                        rankingChangedModel = RankingChangedModel.UP,
                    ),
                table =
                    OtableExploreItem(
                        boardId = 0,
                        boardName = "일이삼사오",
                        description = "일이삼사오",
                        profileImage = OcafeImage("https://t1.daumcdn.net/cafe_image/table_default/1.jpg"),
                        table = TableType.Certified,
                        latestPost = emptyList(),
                        favoriteState = remember { mutableStateOf<FavoriteState>(FavoriteState.None) },
                        memberCount = 100000,
                        postCount = 999,
                        selectedId = 999L,
                    ),
            ),
            OtableExploreRankingItem(
                otableRankingInfoModel =
                    OtableRankingInfoModel(
                        boardId = 1,
                        isNew = false,
                        rankingDiff = 10,
                        rankingChangedModel = RankingChangedModel.NEUTRAL,
                    ),
                table =
                    OtableExploreItem(
                        boardId = 1,
                        boardName = "일이삼사오육칠팔구십일이삼사오육칠팔구십",
                        description = "일이삼사오육칠팔구십일이삼사오육칠팔구십",
                        profileImage = OcafeImage("https://t1.daumcdn.net/cafe_image/table_default/2.jpg"),
                        table = TableType.Public,
                        latestPost =
                            listOf(
                                OtableExploreNewPostItem(0, "0", "title1", "writer"),
                                OtableExploreNewPostItem(0, "0", "title2", "writer"),
                            ),
                        favoriteState = remember { mutableStateOf<FavoriteState>(FavoriteState.Favorite.UnSubscribed) },
                        memberCount = 100000,
                        postCount = 999,
                        selectedId = 999L,
                    ),
            ),
        ),
    )
    val isRefreshing = false
    val onCheckedChange = OcafeTableRankingPageLambda1_2
    val onItemIdClick = OcafeTableRankingPageLambda1_3
    val onItemClick = OcafeTableRankingPageLambda1_4
    val onFavoriteClick = OcafeTableRankingPageLambda1_5
    val onSubscribeClick = OcafeTableRankingPageLambda1_6
    val onLoadMore = OcafeTableRankingPageLambda1_7
    val onRetry = OcafeTableRankingPageLambda1_8
    OcafeTableRankingPage(
        Modifier,
        OcafeTableRankingUiState(items = list),
        isRefreshing,
        onCheckedChange,
        onItemIdClick,
        onItemClick,
        onFavoriteClick,
        onSubscribeClick,
        onLoadMore,
        onRetry,
    )
}
