/*
 * Carries the deserialized result of unrecommending a post and maps it to its domain model.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.OtablePostUnRecommendResultModel

@Serializable
data class OtablePostUnRecommendResultDTO(
    val didIUnrecommend: Boolean,
) : ModelConvertible<OtablePostUnRecommendResultModel> {

    /**
     * Copies the flag unchanged, with no defaulting or validation.
     */
    override fun toModel(): OtablePostUnRecommendResultModel = OtablePostUnRecommendResultModel(
        didIUnrecommend = didIUnrecommend,
    )

}
