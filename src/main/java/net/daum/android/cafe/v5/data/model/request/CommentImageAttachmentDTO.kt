/*
 * Serializable image attachment for comment requests, filled from a CommentImageAttachmentModel by
 * the companion mapper.
 */
package net.daum.android.cafe.v5.data.model.request

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.domain.model.request.CommentImageAttachmentModel
import net.daum.android.cafe.v5.data.base.DtoMapper

@Serializable
class CommentImageAttachmentDTO(
    val name: String,
    val src: String,
    val mimeType: String,
    val size: Long,
) {
    companion object : DtoMapper<CommentImageAttachmentModel, CommentImageAttachmentDTO> {
        override fun from(requestModel: CommentImageAttachmentModel): CommentImageAttachmentDTO {
            return CommentImageAttachmentDTO(
                name = requestModel.name,
                src = requestModel.url,
                mimeType = requestModel.mimeType,
                size = requestModel.size
            )
        }
    }
}
