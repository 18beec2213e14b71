/*
 * Builds the serializable request body for creating a comment from a domain
 * CommentCreateRequestModel. The companion mapper copies the parent id and content, and converts
 * the attached images and the emoticon into their own DTOs.
 */
package net.daum.android.cafe.v5.data.model.request

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.domain.model.request.CommentCreateRequestModel
import net.daum.android.cafe.v5.data.base.DtoMapper

@Serializable
data class CommentCreateRequestDTO(
    val parentCommentId: String? = null,
    val content: String,
    val images: List<CommentImageAttachmentDTO>? = null,
    val emoticon: CommentEmoticonAttachmentDTO? = null,
) {
    companion object : DtoMapper<CommentCreateRequestModel, CommentCreateRequestDTO> {
        override fun from(requestModel: CommentCreateRequestModel): CommentCreateRequestDTO {
            return CommentCreateRequestDTO(
                parentCommentId = requestModel.parentCommentId,
                content = requestModel.content,
                images = requestModel.images?.map { CommentImageAttachmentDTO.from(it) },
                emoticon = requestModel.emoticon?.let { CommentEmoticonAttachmentDTO(it.url) }
            )
        }
    }
}
