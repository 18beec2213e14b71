package net.daum.android.cafe.v5.data.model.request

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.domain.model.request.CommentImageAttachmentModel
import unnamed.Model
import unnamed.ModelFactory

@Serializable
class CommentImageAttachmentDTO(
    val name: String,
    val src: String,
    val mimeType: String,
    val size: Long,
) {
    /**
     * The generic from casts and throws ClassCastException for any other Model type.
     */
    companion object : ModelFactory {
        override fun from(model: Model): CommentImageAttachmentDTO {
            return from(model as CommentImageAttachmentModel)
        }

        /**
         * The model's url is sent under the field name src; name, mimeType and size copy across
         * unchanged.
         */
        fun from(requestModel: CommentImageAttachmentModel): CommentImageAttachmentDTO {
            return CommentImageAttachmentDTO(
                name = requestModel.name,
                src = requestModel.url,
                mimeType = requestModel.mimeType,
                size = requestModel.size
            )
        }
    }
}
