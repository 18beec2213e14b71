/*
 * Builds one page of ranked explore tables. Each table in the result is mapped through
 * OtableExploreItem.from and paired with the ranking found by its table id in the full ranking
 * map. canPaginate reports hasMore for the Pageable contract.
 */
package net.daum.android.cafe.v5.presentation.model

import unnamed.Pageable
import net.daum.android.cafe.v5.domain.model.OtableRankingInfoModel
import net.daum.android.cafe.v5.domain.model.OtableRankingResultModel

data class OtableExploreRankings(
    override val items: List<OtableExploreRankingItem>,
    val hasMore: Boolean
) : Pageable {
    override val canPaginate: Boolean
        get() = hasMore

    companion object {
        /**
         * The map's size serves as the total count; with 30 rankings, 20 loaded and 10 in this
         * page, 30 > 30 is false, so paging stops. A table with no entry in the map gets null
         * rankingInfo.
         */
        fun from(currentTotalCount: Int, model: OtableRankingResultModel, allRankings: Map<Long, OtableRankingInfoModel>) = OtableExploreRankings(
            items = model.tables.map { otableExploreItem ->
                OtableExploreRankingItem(
                    rankingInfo = allRankings[otableExploreItem.tableId],
                    table = OtableExploreItem.from(otableExploreItem)
                )
            },
            hasMore = allRankings.size > (currentTotalCount + model.tables.size)
        )
    }
}
