/*
 * Builds UploadableImage records (file name, image URL, size, mime type) from a draft image, a
 * server Addfile with a caller-given URL, an editor ImageItem or a local AttachableImage. Each
 * companion factory is a stateless mapping. The editor path is the only one that sets no real size
 * and derives its file name from the src text itself.
 */
package net.daum.android.cafe.activity.write.article.data.dto.article

import com.kakao.keditor.plugin.pluginspec.image.ImageItem

import net.daum.android.cafe.model.Addfiles
import net.daum.android.cafe.model.write.AttachableImage

import net.daum.android.cafe.util.ImageFileUtils

data class UploadableImage(
    var fileName: String,
    var imgUrl: String,
    var imgSize: Int,
    var mimeType: String
) : CafeAttachUploadable {
    companion object {
        fun convertFrom(draftImage: ImageFileFromDraft): UploadableImage =
            UploadableImage(
                draftImage.name,
                draftImage.imageUrl,
                draftImage.fileSize,
                draftImage.mimeType
            )

        /**
         * Throws NullPointerException if the Addfile lacks a name or a mimetype.
         */
        fun convertFrom(url: String, addfile: Addfiles.Addfile): UploadableImage =
            UploadableImage(
                addfile.name!!,
                url,
                addfile.filesize,
                addfile.mimetype!!
            )

        fun convert(item: ImageItem): UploadableImage {
            val fileName = if (!Regex("http(s)://").containsMatchIn(item.src)) {
                item.src.split("/").let { splitSrc ->
                    if (splitSrc.size > 0) splitSrc[splitSrc.size - 1] else ""
                }
            } else ""

            // Editor items give no byte size here, so imgSize is 0, and a null mime type becomes
            // an empty string.
            return UploadableImage(
                fileName, item.src, 0,
                item.mimeType ?: ""
            )
        }

        /**
         * The file name is the last path segment of the original URI, and the mime type is derived
         * from that same URI.
         */
        fun convertFrom(attachableImage: AttachableImage): UploadableImage {
            return UploadableImage(
                fileName = attachableImage.originalUri.split("/").lastOrNull() ?: "",
                imgUrl = attachableImage.originalUri,
                imgSize = attachableImage.imageSize.toInt(),
                mimeType = ImageFileUtils.getMimeTypeOfImage(attachableImage.originalUri)
            )
        }
    }
}
