/*
 * Describes one draft image by seq, name, size, MIME type, URL, width and height.
 */
package net.daum.android.cafe.activity.write.article.data.dto.article

import java.io.Serializable

data class ImageFileFromDraft(
    val seq: Int,
    val name: String,
    val fileSize: Int,
    val mimeType: String,
    val imageUrl: String,
    val width: Int,
    val height: Int,
) : Serializable
