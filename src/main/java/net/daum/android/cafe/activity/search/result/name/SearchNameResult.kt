/*
 * Holds one page of cafe name-search results with its counts and whether more pages exist. The
 * companion either builds an empty result or maps a domain model, converting each item through
 * SearchNameItem.from.
 */
package net.daum.android.cafe.activity.search.result.name

import net.daum.android.cafe.v5.domain.model.SearchNameResultModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

data class SearchNameResult(
    var list: List<SearchNameItem>, var pageableCount: Int, var totalCount: Int, var hasMore: Boolean,

    val isInit: Boolean = false,
) {
    companion object : ModelMapper<SearchNameResultModel, SearchNameResult> {
        /**
         * empty leaves isInit false while from sets it true, so isInit separates a mapped server
         * result from this placeholder even when both lists are empty.
         */
        fun empty() = SearchNameResult(arrayListOf(), 0, 0, false)

        override fun from(model: SearchNameResultModel): SearchNameResult {
            return SearchNameResult(
                list = model.list.map {
                    SearchNameItem.from(it)
                },
                pageableCount = model.pageableCount,
                totalCount = model.totalCount,
                hasMore = model.hasMore,

                isInit = true,
            )
        }
    }
}
