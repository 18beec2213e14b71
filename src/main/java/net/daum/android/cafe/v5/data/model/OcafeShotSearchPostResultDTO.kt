/*
 * Holds a deserialized shot search response and converts it into the domain search result model.
 * During conversion, each nullable field is replaced with a fixed default, so the model never
 * receives null.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.model.RequestResult
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.OcafeShotSearchPostModel
import net.daum.android.cafe.v5.domain.model.OcafeShotSearchResultModel

@Serializable
data class OcafeShotSearchPostResultDTO(
    override var resultCode: Int = 0,
    val list: List<OcafeShotSearchedPostDTO>? = null,
    val relateShots: List<OcafeRelateShotDTO>? = null,
    val pageableCount: Int? = null,
    val totalCount: Int? = null,
    val searchCtx: String? = null,
    val more: Boolean? = null,
) : RequestResult(),
    ModelConvertible<OcafeShotSearchResultModel> {

    override fun toModel(): OcafeShotSearchResultModel {
        // A missing list becomes an empty list rather than null, and each present item is
        // converted with its own toModel.
        val shotSearchPostList: List<OcafeShotSearchPostModel> = list?.map { it.toModel() } ?: emptyList()
        // Arguments are passed by position, so their order must match the model's constructor
        // parameters. Missing counts become 0, and a missing more flag becomes false.
        return OcafeShotSearchResultModel(
            shotSearchPostList,
            relateShots?.map { it.toModel() } ?: emptyList(),
            pageableCount ?: 0,
            totalCount ?: 0,
            searchCtx ?: "",
            more ?: false
        )
    }
}
