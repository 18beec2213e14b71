/*
 * Deserialized recommendation result, a count and the didIRecommend flag, copied field for field
 * into the domain model by toModel.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.OtablePostRecommendResultModel

@Serializable
data class OtablePostRecommendResultDTO(
    val recommendCount: Int,
    val didIRecommend: Boolean,
) : ModelConvertible<OtablePostRecommendResultModel> {
    /**
     * Values pass through unchanged, and the count is not checked here.
     */
    override fun toModel(): OtablePostRecommendResultModel =
        OtablePostRecommendResultModel(
            recommendCount = recommendCount,
            didIRecommend = didIRecommend,
        )
}
