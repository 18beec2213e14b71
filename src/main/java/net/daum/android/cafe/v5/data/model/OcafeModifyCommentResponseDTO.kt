/*
 * Wraps the edited comment returned by the server and hands it on as
 * OcafeModifyCommentResponseModel.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.OcafeModifyCommentResponseModel

/** The comment as it stands after an edit. */
@Serializable
data class OcafeModifyCommentResponseDTO(
    val comment: OtablePostCommentDTO,
) : ModelConvertible<OcafeModifyCommentResponseModel> {
    /**
     * Delegates the conversion to the comment's own toModel.
     */
    override fun toModel() = OcafeModifyCommentResponseModel(comment.toModel())
}
