/*
 * Shows OtableExploreInfo in three stacked variants in one IDE preview, each fed a literal
 * OtableExploreItem with its own remembered favorite state. Only the middle sample supplies a
 * ranking, so the other two render with the composable's default rankingInfo.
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
import net.daum.android.cafe.v5.presentation.model.TableType

/**
 * Private and drawn on an opaque white background, so it appears only in Compose tooling.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun OtableExploreInfoPreview() {
    val imageUrl = "https://cdn.example/cafe_image/table_default/"
    Column(verticalArrangement = Arrangement.Top) {
        // First sample has five-character text, a certified table and no favorite, with
        // memberCount 900009 and operatorMemberCount 99999.
        OtableExploreInfo(
            otableExploreItem = OtableExploreItem(
                id = 0,
                title = "일이삼사오",
                description = "일이삼사오",
                image = OcafeImage("${imageUrl}1.jpg"),
                tableType = TableType.Certified,
                newPosts = emptyList(),
                favoriteState = remember { mutableStateOf<FavoriteState>(FavoriteState.None) },
                memberCount = 900009,
                operatorMemberCount = 99999,
                postCount = 999
            )
        )

        // Second sample has twenty-character text, a ranking of 2 marked UP, an unsubscribed
        // favorite and memberCount 12000.
        OtableExploreInfo(
            rankingInfo = OtableRankingInfoModel(0L, true, 2, RankingChangedModel.UP),
            otableExploreItem = OtableExploreItem(
                id = 0,
                title = "일이삼사오육칠팔구십일이삼사오육칠팔구십",
                description = "일이삼사오육칠팔구십일이삼사오육칠팔구십",
                image = OcafeImage("${imageUrl}2.jpg"),
                tableType = TableType.Public,
                newPosts = emptyList(),
                favoriteState = remember { mutableStateOf<FavoriteState>(FavoriteState.Favorite.UnSubscribed) },
                memberCount = 12000,
                operatorMemberCount = 999,
                postCount = 999
            )
        )

        // In the third sample a newline splits the description into two ten-character lines. Its
        // favorite is subscribed, and its postCount of 100000 is the largest in this preview.
        OtableExploreInfo(
            otableExploreItem = OtableExploreItem(
                id = 0,
                title = "일이삼사오육칠팔구십일이삼사오육칠팔구십",
                description = "일이삼사오육칠팔구십\n일이삼사오육칠팔구십",
                image = OcafeImage("${imageUrl}3.jpg"),
                tableType = TableType.Public,
                newPosts = emptyList(),
                favoriteState = remember { mutableStateOf<FavoriteState>(FavoriteState.Favorite.Subscribed) },
                memberCount = 12000,
                operatorMemberCount = 99999,
                postCount = 100000
            )
        )
    }
}
