/*
 * Renders three OtableExploreContent cards stacked from the top in one Column inside an IDE
 * preview, each built from a literal OtableRankingInfoModel and OtableExploreItem. The samples
 * differ in ranking values, table type, text length, number of new posts and favorite state, so
 * one preview shows several layouts at once. Nothing is loaded, and each item keeps its favorite
 * state in its own remembered MutableState.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.explore.contents.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import net.daum.android.cafe.favorite.FavoriteState
import net.daum.android.cafe.v5.domain.model.OtableRankingInfoModel
import net.daum.android.cafe.v5.domain.model.RankingChangedModel
import net.daum.android.cafe.v5.presentation.model.OcafeImage
import net.daum.android.cafe.v5.presentation.model.OtableExploreItem
import net.daum.android.cafe.v5.presentation.model.OtableExploreNewPostItem
import net.daum.android.cafe.v5.presentation.model.TableType

/**
 * The preview is private, so only Compose tooling shows it. The fully opaque white ARGB value
 * together with showBackground draws the cards on white.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun OtableExploreContentPreview() {
    // Base path shared by all three sample images; each item appends its own numbered file name,
    // 1.jpg to 3.jpg.
    val imageUrl = "https://cdn.example/cafe_image/table_default/"
    Column(verticalArrangement = Arrangement.Top) {
        // First card has five-character text, a certified table, no new posts and
        // FavoriteState.None. It passes no click callbacks, so OtableExploreContent's default
        // values apply.
        OtableExploreContent(
            rankingInfo = OtableRankingInfoModel(0L, true, 1, RankingChangedModel.UP),
            otableExploreItem = OtableExploreItem(
                id = 0,
                title = "일이삼사오",
                description = "일이삼사오",
                image = OcafeImage("${imageUrl}1.jpg"),
                tableType = TableType.Certified,
                newPosts = emptyList(),
                favoriteState = remember { mutableStateOf<FavoriteState>(FavoriteState.None) },
                memberCount = 100000,
                operatorMemberCount = 999,
                postCount = 999
            )
        )

        // Second card has twenty-character text, a public table, one new post and an unsubscribed
        // favorite. Its ranking's third argument is 10 with NEUTRAL, between the first card's 1
        // with UP and the last card's 100 with DOWN.
        OtableExploreContent(
            rankingInfo = OtableRankingInfoModel(0L, true, 10, RankingChangedModel.NEUTRAL),
            otableExploreItem = OtableExploreItem(
                id = 0,
                title = "일이삼사오육칠팔구십일이삼사오육칠팔구십",
                description = "일이삼사오육칠팔구십일이삼사오육칠팔구십",
                image = OcafeImage("${imageUrl}2.jpg"),
                tableType = TableType.Public,
                newPosts = listOf(
                    OtableExploreNewPostItem(
                        id = 0,
                        otableId = "0",
                        title = "title1",
                        writer = "writer",
                    )
                ),
                favoriteState = remember { mutableStateOf<FavoriteState>(FavoriteState.Favorite.UnSubscribed) },
                memberCount = 100000,
                operatorMemberCount = 999,
                postCount = 999
            )
        )

        // Last card has two new posts and a subscribed favorite, and it is the only ranking whose
        // boolean argument is false. It is also the only sample that passes explicit no-op lambdas
        // for both click callbacks.
        OtableExploreContent(
            rankingInfo = OtableRankingInfoModel(0L, false, 100, RankingChangedModel.DOWN),
            otableExploreItem = OtableExploreItem(
                id = 0,
                title = "일이삼사오육칠팔구십일이삼사오육칠팔구십",
                description = "일이삼사오육칠팔구십일이삼사오육칠팔구십",
                image = OcafeImage("${imageUrl}3.jpg"),
                tableType = TableType.Public,
                newPosts = listOf(
                    OtableExploreNewPostItem(
                        id = 0,
                        otableId = "0",
                        title = "title1",
                        writer = "writer",
                    ),
                    OtableExploreNewPostItem(
                        id = 0,
                        otableId = "0",
                        title = "title2",
                        writer = "writer",
                    )
                ),
                favoriteState = remember { mutableStateOf<FavoriteState>(FavoriteState.Favorite.Subscribed) },
                memberCount = 100000,
                operatorMemberCount = 999,
                postCount = 999
            ),
            onFavoriteClick = { _, _ -> },
            onSubscribeClick = { _, _ -> }
        )
    }
}
