/*
 * Decodes one page of comment search results and converts it into the domain model, where each
 * listed comment is mapped through its own toModel.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.model.RequestResult
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.SearchCommentResultModel
import net.daum.android.cafe.v5.domain.model.SearchedCommentModel

@Serializable
class SearchedCommentResultDTO(
    val list: List<SearchedCommentDTO>? = null,
    val more: Boolean? = null,
    val pageableCount: Int? = null,
    val totalCount: Int? = null
) : RequestResult(), ModelConvertible<SearchCommentResultModel> {
    /**
     * The null defaults let JSON without these keys still decode, and here each null becomes an
     * empty list, false or zero, so a missing list gives zero comments.
     */
    override fun toModel(): SearchCommentResultModel = SearchCommentResultModel(
        list = list?.map<SearchedCommentDTO, SearchedCommentModel> { it.toModel() } ?: emptyList(),
        isMore = more ?: false,
        pageableCount = pageableCount ?: 0,
        totalCount = totalCount ?: 0
    )
}
