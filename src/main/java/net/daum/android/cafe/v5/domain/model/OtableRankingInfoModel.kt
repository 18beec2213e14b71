/*
 * Holds one table's ranking entry: its table id, hot flag, ranking position and ranking change.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class OtableRankingInfoModel(
	val tableId: Long,
	val isHot: Boolean,
	val ranking: Int,
	val rankingChanged: RankingChangedModel
) : DomainModel
