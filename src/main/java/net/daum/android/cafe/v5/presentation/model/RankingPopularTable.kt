/*
 * Maps a home-screen popular-table item into a UI model that pairs optional ranking info with an
 * explore-table card. Both parts take the same tableId from the source. The rank change is derived
 * from the previous and current rank. The favorite flag is wrapped in Compose mutable state so the
 * UI can toggle it.
 */
package net.daum.android.cafe.v5.presentation.model

import androidx.compose.runtime.mutableStateOf
import net.daum.android.cafe.v5.domain.model.OcafeMainHomeItemModel
import net.daum.android.cafe.v5.domain.model.OtableRankingInfoModel
import net.daum.android.cafe.v5.domain.model.RankingChangedModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

/**
 * rankingInfo is null for category-type tables, while table is always built by from().
 */
data class RankingPopularTable(
    val rankingInfo: OtableRankingInfoModel?,
    val table: OtableExploreItem,
) {
    /**
     * Each call creates a new mutableStateOf holder, so two mapped instances never share favorite
     * state.
     */
    companion object : ModelMapper<OcafeMainHomeItemModel.PopularTableModel, RankingPopularTable> {
        // Category type tables carry no ranking info.
        override fun from(model: OcafeMainHomeItemModel.PopularTableModel) = RankingPopularTable(
            rankingInfo = if (model.isCategoryType()) null else OtableRankingInfoModel(
                tableId = model.tableId,
                isHot = model.isHot,
                ranking = model.rank,
                rankingChanged = RankingChangedModel.get(model.previousRank, model.rank),
            ),
            table = OtableExploreItem(
                tableId = model.tableId,
                name = model.name,
                description = model.description,
                imageUrl = OcafeImage(model.imageUrl),
                tableType = TableType.from(model.tableType),
                recentPosts = model.posts.map { OtableExploreNewPostItem.from(it) },
                favoriteState = mutableStateOf(model.favoriteState),
                guestCount = model.guestCount,
                favoriteUserCount = model.favoriteCount,
                postCount = model.postCount
            ),
        )
    }
}
