/*
 * Converts a domain comment attachment into a sealed UI type, so callers can branch on Image or
 * Emoticon with an exhaustive when. Both subtypes carry the sequence number and an OcafeImage
 * built from a URL, while only Image keeps a name, MIME type and size.
 */
package net.daum.android.cafe.v5.presentation.model

import net.daum.android.cafe.v5.domain.model.OtableCommentAttachmentModel
import net.daum.android.cafe.v5.domain.model.OtableCommentAttachmentTypeModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

sealed class OtableCommentAttachment(
    val seq: Long,
    val image: OcafeImage
) {
    class Emoticon(seq: Long, url: String) : OtableCommentAttachment(seq, OcafeImage(url))
    class Image(
        seq: Long,
        val name: String,
        url: String,
        val mimeType: String,
        val size: Long
    ) :
        OtableCommentAttachment(seq, OcafeImage(url))

    companion object : ModelMapper<OtableCommentAttachmentModel, OtableCommentAttachment> {
        override fun from(model: OtableCommentAttachmentModel): OtableCommentAttachment {
            // IMAGE takes its URL from src and turns a null name or MIME type into an empty
            // string, while EMOTICON takes its URL from url.
            return when (model.type) {
                OtableCommentAttachmentTypeModel.IMAGE -> Image(
                    model.seq,
                    model.name.orEmpty(),
                    model.src,
                    model.mimeType.orEmpty(),
                    model.size
                )

                OtableCommentAttachmentTypeModel.EMOTICON -> Emoticon(
                    model.seq,
                    model.url
                )
            }
        }
    }
}
