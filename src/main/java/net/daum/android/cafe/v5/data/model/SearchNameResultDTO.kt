package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.model.RequestResult
import net.daum.android.cafe.v5.domain.model.SearchNameResultModel
import net.daum.android.cafe.v5.data.base.ModelConvertible

@Serializable
data class SearchNameResultDTO(
    val list: List<SearchedNameDTO.CafeName>? = null,
    val pageableCount: Int? = null,
    val totalCount: Int? = null,
    val more: Boolean? = null
) : RequestResult(), ModelConvertible<SearchNameResultModel> {

    override fun toModel(): SearchNameResultModel {
        // The entries are read as CafeName (the API is read with Gson, which cannot make the
        // sealed SearchedNameDTO); a null list yields an empty list.
        val cafeList = list?.map { it.toModel() } ?: emptyList()
        // Missing counts default to 0 and a missing more flag to false.
        val pageable = pageableCount ?: 0
        val total = totalCount ?: 0
        val hasMore = more ?: false
        return SearchNameResultModel(cafeList, pageable, total, hasMore)
    }
}
