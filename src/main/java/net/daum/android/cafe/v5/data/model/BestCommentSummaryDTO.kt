/*
 * Carries a best comment's summary from the wire into the domain model, field for field.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.BestCommentSummaryModel

@Serializable
data class BestCommentSummaryDTO(
    val tableId: Long,
    val postId: String,
    val commentId: String,
    val contentSummary: String,
    val writerNickname: String,
) : ModelConvertible<BestCommentSummaryModel> {
    /**
     * Arguments are passed by position, so their order must match the model's constructor.
     */
    override fun toModel() = BestCommentSummaryModel(tableId, postId, commentId, contentSummary, writerNickname)
}
