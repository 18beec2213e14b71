/*
 * Describes one image by its file name, URL, size and MIME type.
 */
package net.daum.android.cafe.activity.write.article.data.dto.article

data class ImageFile(
    val fileName: String,
    val imgUrl: String,
    /**
     * 파일 사이즈
     */
    val imgSize: Int,
    val mimeType: String,
)
