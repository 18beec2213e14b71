/*
 * Describes one draft attachment by seq, name, size, MIME type and download URL.
 */
package net.daum.android.cafe.activity.write.article.data.dto.article

import java.io.Serializable

data class AttachFileFromDraft(
    val seq: Int,
    val name: String,
    val fileSize: Int,
    val mimeType: String,
    val downloadUrl: String,
) : Serializable
