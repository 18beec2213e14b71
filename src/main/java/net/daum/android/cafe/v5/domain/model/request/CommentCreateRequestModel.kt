/*
 * Holds comment text with optional images, an emoticon and a parent comment id; only the parent id
 * can be changed after construction.
 */
package net.daum.android.cafe.v5.domain.model.request

import net.daum.android.cafe.v5.domain.base.DomainModel2


data class CommentCreateRequestModel(
    var parentCommentId: String? = null,
    val content: String,
    val images: List<CommentImageAttachmentModel>? = null,
    val emoticon: CommentEmoticonAttachmentModel? = null,
) : DomainModel2
