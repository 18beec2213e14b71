/*
 * Pairs a mapped table with its ranking info, which may be null.
 */
package net.daum.android.cafe.v5.presentation.model

import net.daum.android.cafe.v5.domain.model.OtableRankingInfoModel

data class OtableExploreRankingItem(
    val rankingInfo: OtableRankingInfoModel?,
    val table: OtableExploreItem
)
