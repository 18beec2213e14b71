/*
 * Turns file attachments from a draft, a server Addfile plus its URL, an editor FileItem or a
 * local AttachableFile into one src, size and mime type record of kind CafeAttachUploadable. Each
 * companion factory maps fields directly and keeps no state, so they can be called in any order.
 */
package net.daum.android.cafe.activity.write.article.data.dto.article

import com.kakao.keditor.plugin.itemspec.file.FileItem

import net.daum.android.cafe.model.Addfiles
import net.daum.android.cafe.model.write.AttachableFile

import net.daum.android.cafe.util.ImageFileUtils

data class UploadableFile(
    var src: String,
    var size: Int,
    var mimeType: String
) : CafeAttachUploadable {
    companion object {
        fun convertFrom(draftFile: AttachFileFromDraft) = UploadableFile(
            draftFile.downloadUrl,
            draftFile.fileSize,
            draftFile.mimeType
        )

        /**
         * The URL comes from the caller rather than the Addfile, and this throws
         * NullPointerException when the Addfile has no mimetype.
         */
        fun convertFrom(url: String, addFile: Addfiles.Addfile): UploadableFile =
            UploadableFile(
                url, addFile.filesize, addFile.mimetype!!
            )

        /**
         * Every "?download" in the source is removed, so a/b.pdf?download becomes a/b.pdf, and a
         * missing mime type becomes an empty string instead of failing.
         */
        fun convert(item: FileItem): UploadableFile =
            UploadableFile(
                src = item.src.replace("?download", ""), size = item.size.toInt(), mimeType = item.mimeType ?: ""
            )

        /**
         * Both the original URI and the mime type derived from it must be non-null, otherwise this
         * throws.
         */
        fun convertFrom(attachableFile: AttachableFile): UploadableFile =
            UploadableFile(
                src = attachableFile.originalUri!!,
                size = attachableFile.fileSize.toInt(),
                mimeType = ImageFileUtils.getMimeTypeOfImage(attachableFile.originalUri)!!
            )
    }
}
