package unnamed

import android.content.Context
import net.daum.android.cafe.activity.photo.PickPhotoExtra

/**
 * The resize and upload steps PickPhotoProcessor runs on picked photos. needResize and cropRatio
 * are set per pick before the picker opens; needUpload is fixed by what the uploader sends to.
 */
interface PickPhotoUploader {
    var needResize: Boolean

    /**
     * -1 keeps the original ratio (no cropping).
     */
    var cropRatio: Float

    val needUpload: Boolean

    /**
     * Exactly one of the callbacks is called, once.
     */
    fun resizeImage(
        bitmapUtil: ImageScaler,
        path: String,
        onSuccess: (PickPhotoExtra) -> Unit,
        onFail: (Throwable) -> Unit,
    )

    suspend fun uploadImage(context: Context, path: String): PickPhotoExtra
}
