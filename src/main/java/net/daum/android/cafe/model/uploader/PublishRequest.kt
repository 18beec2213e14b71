/*
 * Holds the file name, size, MIME type, target, url and grpcode fields.
 */
package net.daum.android.cafe.model.uploader

data class PublishRequest (
    val fileName: String,
    val fileSize: Int,
    val grpcode: String,
    val mimeType: String,
    val target: String,
    val url: String
)
