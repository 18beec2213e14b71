/*
 * One page of name search results, with counts and a more-results flag.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class SearchNameResultModel(
    val list: List<SearchedNameModel>,
    val pageableCount: Int,
    val totalCount: Int,
    val hasMore: Boolean
) : DomainModel
