package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

/**
 * Results of one shot search page; searchCtx and isMore are carried for requesting the next page.
 */
data class OcafeShotSearchResultModel(
    val list: List<OcafeShotSearchPostModel>,  // 카페 Shot 검색 결과 리스트
    val relateShots: List<OcafeRelateShotModel>,  // 연관 샷 리스트
    val pageableCount: Int,
    val totalCount: Int,
    val searchCtx: String,
    val isMore: Boolean
) : DomainModel
