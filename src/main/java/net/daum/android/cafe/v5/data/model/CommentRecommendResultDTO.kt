/*
 * Copies a comment's recommendation count from the response unchanged into the domain model.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.CommentRecommendResultModel

@Serializable
class CommentRecommendResultDTO(
    val recommendCount: Int,
) : ModelConvertible<CommentRecommendResultModel> {
    override fun toModel() = CommentRecommendResultModel(
        recommendCount = recommendCount,
    )
}
