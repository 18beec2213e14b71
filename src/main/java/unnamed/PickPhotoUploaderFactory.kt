package unnamed

import androidx.fragment.app.FragmentActivity
import javax.inject.Inject
import net.daum.android.cafe.activity.photo.CropConstants
import net.daum.android.cafe.uploader.UploadContentType

/**
 * Builds the uploader of one pick from the request's extras: "grpCode" and "target" default to
 * empty strings, and a missing "uploadType" means the default content type (no upload).
 */
class PickPhotoUploaderFactory @Inject constructor() {
    fun create(host: FragmentActivity, uploaderTarget: UploaderTarget): PickPhotoUploader {
        val bundle = uploaderTarget.bundle
        val uploadType = bundle.getString("uploadType") ?: CropConstants.DEFAULT_CONTENT_TYPE.name
        return CafePickPhotoUploader(
            grpCode = bundle.getString("grpCode") ?: "",
            target = bundle.getString("target") ?: "",
            contentType = UploadContentType.valueOf(uploadType),
        )
    }
}
