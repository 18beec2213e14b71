/*
 * Describes an image by its url; fileName and format may be null.
 */
package net.daum.android.cafe.model.myfeed

data class Image(
    val url: String,
    val fileName: String?,
    val format: String?
)
