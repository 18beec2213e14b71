/*
 * Holds one page of post search results along with its paging data. It is built from the domain
 * result by mapping each item through SearchPostItem.from.
 */
package net.daum.android.cafe.activity.search.result.post

import net.daum.android.cafe.v5.domain.model.SearchPostResultModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

data class SearchPostResult(
    var list: List<SearchPostItem>,
    var isMore: Boolean,
    var pageableCount: Int,
    var totalCount: Int,
    var searchCtx: String,
    val isInit: Boolean = false
) {
    companion object : ModelMapper<SearchPostResultModel, SearchPostResult> {
        /**
         * isInit is false here and true in from(), which separates this placeholder from a mapped
         * response. from() throws if the list holds any table post.
         */
        fun empty() = SearchPostResult(
            mutableListOf(), false, 0, 0, "", false
        )

        override fun from(result: SearchPostResultModel) = SearchPostResult(
            result.list.map { SearchPostItem.from(it) }
                .toMutableList(),
            result.isMore,
            result.pageableCount,
            result.totalCount,
            result.searchCtx,
            true
        )
    }
}
