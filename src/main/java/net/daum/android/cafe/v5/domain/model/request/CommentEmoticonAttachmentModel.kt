package net.daum.android.cafe.v5.domain.model.request

/**
 * Wraps a single emoticon URL; as a plain class, two instances are equal only if they are the same
 * object.
 */
class CommentEmoticonAttachmentModel(
    val url: String,
)
