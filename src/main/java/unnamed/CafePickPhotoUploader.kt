package unnamed

import android.content.Context
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import net.daum.android.cafe.activity.photo.PickPhotoExtra
import net.daum.android.cafe.activity.photo.PickPhotoProcessor
import net.daum.android.cafe.activity.photo.UploadedPhotoExtra
import net.daum.android.cafe.uploader.UploadContentType
import net.daum.android.cafe.uploader.UploadListener
import net.daum.android.cafe.uploader.UploadResult
import net.daum.android.cafe.util.ImageFileUtils
import net.daum.android.cafe.util.setting.AppSettings

/**
 * Resizes picked photos to the write-attach photo size setting and uploads them to the cafe
 * grpCode with the uploader UploaderFactory builds. NO_UPLOAD means the picked paths are returned
 * as they are.
 */
class CafePickPhotoUploader(
    val grpCode: String,
    val target: String,
    val contentType: UploadContentType,
) : PickPhotoUploader {
    override var needResize: Boolean = false

    override var cropRatio: Float = -1f

    override val needUpload: Boolean
        get() = contentType != UploadContentType.NO_UPLOAD

    /**
     * GIF and WebP files are passed through unscaled. The scaling runs on the io scheduler and the
     * callbacks arrive on the main thread.
     */
    override fun resizeImage(
        bitmapUtil: ImageScaler,
        path: String,
        onSuccess: (PickPhotoExtra) -> Unit,
        onFail: (Throwable) -> Unit,
    ) {
        Single.fromCallable {
            if (ImageFileUtils.isGifOrWebpFile(path)) {
                path
            } else {
                bitmapUtil.getScaledBitmapPath(path, AppSettings.getWriteAttachImageSetting().size)
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSuccess(PickPhotoExtra(it)) }, { onFail(it) })
    }

    /**
     * A failed upload throws FailPickPhotoException with the uploader's error code; cancelling the
     * coroutine cancels the upload.
     */
    override suspend fun uploadImage(context: Context, path: String): PickPhotoExtra =
        suspendCancellableCoroutine { continuation ->
            val uploader = UploaderFactory.builder(context, grpCode, target).type(contentType).build()
            uploader.setUploadListener(object : UploadListener {
                override fun onProgressUpdate(percent: Int) {
                }

                override fun onSuccess(result: UploadResult) {
                    val extra = if (result is UploadFileMetadata) {
                        UploadedPhotoExtra.create(result)
                    } else {
                        UploadedPhotoExtra(result.url(), result.fileName(), result.fileSize())
                    }
                    continuation.resume(extra)
                }

                override fun onError(errorCode: Int) {
                    continuation.resumeWithException(PickPhotoProcessor.FailPickPhotoException(errorCode))
                }
            })
            continuation.invokeOnCancellation { uploader.cancel() }
            uploader.uploadFile(path)
        }
}
