package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.daum.android.cafe.model.RequestResult
import net.daum.android.cafe.v5.domain.model.SearchPostResultModel
import net.daum.android.cafe.v5.data.base.ModelConvertible

/**
 * Every field has a default, so a response missing any key still decodes; the nulls are resolved
 * only in toModel. The entries are read as CafeArticle: the API is read with Gson, which cannot
 * make the sealed SearchedPostDTO.
 */
@Serializable
data class SearchPostResultDTO(
    @SerialName("list")
    val list: List<SearchedPostDTO.CafeArticle>? = null,

    @SerialName("more")
    val more: Boolean? = null,

    @SerialName("pageableCount")
    val pageableCount: Int? = null,

    @SerialName("totalCount")
    val totalCount: Int? = null,

    @SerialName("searchCtx")
    val searchCtx: String? = null,

) : RequestResult(), ModelConvertible<SearchPostResultModel> {
    override fun toModel(): SearchPostResultModel {
        return SearchPostResultModel(
            list = list?.map { it.toModel() }.orEmpty(),
            isMore = more ?: false,
            pageableCount = pageableCount ?: 0,
            totalCount = totalCount ?: 0,
            searchCtx = searchCtx ?: ""
        )
    }
}
