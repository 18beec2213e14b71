/*
 * One page of post search results, with counts, a more flag and searchCtx.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class SearchPostResultModel(
    val list: List<SearchedPostModel>,
    val isMore: Boolean,
    val pageableCount: Int,
    val totalCount: Int,
    val searchCtx: String
) : DomainModel
