/*
 * Builder for file uploaders. It holds the context, group code and target, lets type replace the
 * content type (CAFE_IMAGE by default) and returns itself for chaining. build then creates a
 * ContentUploader.
 */
package unnamed

import android.content.Context
import net.daum.android.cafe.uploader.UploadContentType

class UploaderFactory(
    val context: Context,
    val grpCode: String = "",
    val target: String = ""
) {
    private var contentType: UploadContentType = UploadContentType.CAFE_IMAGE

    fun build(): FileUploader {
        return ContentUploader(context, contentType, grpCode, target)
    }

    fun type(contentType: UploadContentType): UploaderFactory {
        // The builder is mutated in place, so every later build uses the last type set.
        this.contentType = contentType
        return this
    }

    companion object {
        @JvmStatic
        fun builder(context: Context, grpCode: String = "", target: String = ""): UploaderFactory {
            return UploaderFactory(context, grpCode, target)
        }
    }
}
