/*
 * Deserializes the response to writing a comment, which holds just the written comment, and turns
 * it into the domain response by converting that comment through its own toModel.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.OcafeWriteCommentResponseModel

@Serializable
data class OtableWriteCommentResponseDTO(
    val comment: OtablePostCommentDTO,
) : ModelConvertible<OcafeWriteCommentResponseModel> {

    override fun toModel() = OcafeWriteCommentResponseModel(
        comment = comment.toModel(),
    )
}
