/*
 * Attachment for a comment being written, in three kinds that share a URL. Only Image also carries
 * a name, size and MIME type.
 */
package net.daum.android.cafe.model.commentwrite

import net.daum.android.cafe.v5.presentation.model.image.CafeThumbnailImage

sealed class CommentAttachment(val url: String) {
    var isBlackImage: Boolean = false

    /**
     * URLs made only of whitespace count as invalid, as well as empty ones.
     */
    val isValidUrl: Boolean
        get() = url.isNotBlank()

    fun toCafeThumbnailImage(): CafeThumbnailImage {
        return CafeThumbnailImage(url)
    }

    class CafeImage(url: String) : CommentAttachment(url)

    class Emoticon(url: String) : CommentAttachment(url)

    class Image(
        url: String,
        val name: String,
        val size: Long,
        val mimeType: String
    ) : CommentAttachment(url)
}
