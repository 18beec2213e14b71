package net.daum.android.cafe.v5.domain.model.request

import net.daum.android.cafe.v5.domain.base.DomainModel2


/**
 * Holds one image's name, URL, MIME type and byte size; as a plain class, it compares by identity.
 */
class CommentImageAttachmentModel(
    val name: String,
    val url: String,
    val mimeType: String,
    val size: Long,
) : DomainModel2
