/*
 * Factory for upload requests. Title and content default to empty strings, and the content type
 * defaults to the crop default.
 */
package unnamed

import net.daum.android.cafe.activity.photo.CropConstants
import net.daum.android.cafe.uploader.UploadContentType

interface UploadRequestFactory {
   fun create(title: String = "", content: String = "", type: UploadContentType =
           CropConstants.DEFAULT_CONTENT_TYPE): UploadRequest
}
