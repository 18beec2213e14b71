/*
 * Serializable emoticon attachment for comment requests, carrying only its url.
 */
package net.daum.android.cafe.v5.data.model.request

import kotlinx.serialization.Serializable

@Serializable
class CommentEmoticonAttachmentDTO(
    val url: String,
)
