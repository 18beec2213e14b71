/*
 * Converts the domain SearchResultTypeModel into this presentation enum, one constant each for
 * CAFE, TABLE and ALL. The when has no else branch, so any new model constant must be mapped here
 * before the code compiles.
 */
package net.daum.android.cafe.activity.search.result.post

import net.daum.android.cafe.v5.domain.model.SearchResultTypeModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

enum class SearchResultType {
    CAFE,
    TABLE,
    ALL,
    ;

    companion object : ModelMapper<SearchResultTypeModel, SearchResultType> {

        override fun from(model: SearchResultTypeModel): SearchResultType {
            return when (model) {
                SearchResultTypeModel.CAFE -> CAFE
                SearchResultTypeModel.TABLE -> TABLE
                SearchResultTypeModel.ALL -> ALL
            }
        }
    }
}
