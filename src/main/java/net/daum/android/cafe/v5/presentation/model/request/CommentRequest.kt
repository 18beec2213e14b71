/*
 * Holds the mutable content, attachments and best flag of a comment being created, modified or
 * replied to, and turns them into a CommentCreateRequestModel. The base toRequestModel builds the
 * model from content and attachments alone. Modify and Reply call it and then set parentCommentId
 * on the result, while Create uses it unchanged. Neither isBest nor Modify's originCommentId is
 * copied into the model.
 */
package net.daum.android.cafe.v5.presentation.model.request

import net.daum.android.cafe.model.commentwrite.CommentAttachment
import net.daum.android.cafe.v5.domain.model.request.CommentCreateRequestModel
import net.daum.android.cafe.v5.domain.model.request.CommentEmoticonAttachmentModel
import net.daum.android.cafe.v5.domain.model.request.CommentImageAttachmentModel

sealed class CommentRequest(
    var content: String,
    var attachObjects: List<CommentAttachment>,
    var isBest: Boolean,
) {

    class Create(
        content: String,
        attachObjects: List<CommentAttachment>,
        isBest: Boolean = false,
    ) : CommentRequest(content, attachObjects, isBest)

    class Modify(
        var originCommentId: String,
        content: String,
        attachObjects: List<CommentAttachment>,
        var parentCommentId: String? = null,
        isBest: Boolean = false,
    ) : CommentRequest(content, attachObjects, isBest) {

        override fun toRequestModel(): CommentCreateRequestModel {
            return super.toRequestModel().apply {
                this.parentCommentId = this@Modify.parentCommentId
            }
        }
    }

    class Reply(
        content: String,
        attachObjects: List<CommentAttachment>,
        var parentCommentId: String? = null,
        isBest: Boolean = false,
    ) : CommentRequest(content, attachObjects, isBest) {

        override fun toRequestModel(): CommentCreateRequestModel {
            return super.toRequestModel().apply {
                this.parentCommentId = this@Reply.parentCommentId
            }
        }
    }

    /**
     * Image attachments become a list, or null when there are none. Only the first emoticon is
     * kept, so two emoticons send just the first and no emoticon sends null. Attachments of any
     * other kind are dropped.
     */
    open fun toRequestModel(): CommentCreateRequestModel = CommentCreateRequestModel(
        content = content,
        images = attachObjects
            .filterIsInstance<CommentAttachment.Image>().map {
                CommentImageAttachmentModel(
                    it.name,
                    it.url,
                    it.mimeType,
                    it.size
                )
            }
            .ifEmpty { null },
        emoticon = attachObjects
            .filterIsInstance<CommentAttachment.Emoticon>()
            .map { CommentEmoticonAttachmentModel(it.url) }
            .firstOrNull()
    )
}
