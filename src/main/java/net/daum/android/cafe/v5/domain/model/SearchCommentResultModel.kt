/*
 * Holds one page of searched comments, a flag for more results, and two counts.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

class SearchCommentResultModel(
    val list: List<SearchedCommentModel>,
    val isMore: Boolean,
    val pageableCount: Int,
    val totalCount: Int
) : DomainModel
