package net.daum.android.cafe.v5.presentation.screen.ocafe.explore.contents

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import net.daum.android.cafe.favorite.FavoriteState
import net.daum.android.cafe.v5.presentation.model.OcafeImage
import net.daum.android.cafe.v5.presentation.model.OtableExploreItem
import net.daum.android.cafe.v5.presentation.model.OtableExploreNewPostItem
import net.daum.android.cafe.v5.presentation.model.TableType
import net.daum.android.cafe.v5.presentation.screen.composable.foundation.lazy.CafeLazyPagingItems

// Category page filled with two sample tables.
internal val OcafeTableCategoryPageLambda1: @Composable () -> Unit = {
    val list = CafeLazyPagingItems<OtableExploreItem>()
    list.addAll(
        listOf(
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
    )
    val isRefreshing = false
    val onCheckedChange = OcafeTableCategoryPageLambda1_2
    val onItemIdClick = OcafeTableCategoryPageLambda1_3
    val onItemClick = OcafeTableCategoryPageLambda1_4
    val onLoadMore = OcafeTableCategoryPageLambda1_5
    val onRetry = OcafeTableCategoryPageLambda1_6
    val onFavoriteClick = OcafeTableCategoryPageLambda1_7
    val onSubscribeClick = OcafeTableCategoryPageLambda1_8
    OcafeTableCategoryPage(
        Modifier,
        OcafeTableCategoryUiState(items = list),
        isRefreshing,
        onCheckedChange,
        onItemIdClick,
        onItemClick,
        onLoadMore,
        onRetry,
        onFavoriteClick,
        onSubscribeClick,
    )
}
