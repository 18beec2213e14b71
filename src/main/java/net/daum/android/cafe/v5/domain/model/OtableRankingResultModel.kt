/*
 * Pairs a ranking list that may be null, so callers must handle it being absent, with a non-null
 * list of tables.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class OtableRankingResultModel(
	val rankingInfos: List<OtableRankingInfoModel>?,
	val tables: List<ExploreOtableModel>
) : DomainModel
