/*
 * Pairs an attached file's URL with its MIME type.
 */
package net.daum.android.cafe.activity.write.article.data.dto.article

data class AttachFile(
    val fileUrl: String,
    val mimeType: String,
)
