/*
 * Decodes one page of post search results and converts it to the domain model, turning each post
 * into a model through its own toModel.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.SearchPostResultModel

@Serializable
data class OcafeSearchPostResultDTO(
    val list: List<OcafeSearchedPostDTO.TablePost>,
    val isMore: Boolean,
    val isLastPage: Boolean,
    val pageableCount: Int,
    val totalCount: Int,
    val searchCtx: String,
) : ModelConvertible<SearchPostResultModel> {
    /**
     * None of the constructor fields has a default, so decoding fails unless the payload supplies
     * every one; the paging flags, counts and searchCtx are then copied over as given.
     */
    override fun toModel(): SearchPostResultModel {
        return SearchPostResultModel(
            list = list.map { it.toModel() },
            isMore = isMore,
            pageableCount = pageableCount,
            totalCount = totalCount,
            searchCtx = searchCtx,
        )
    }
}
