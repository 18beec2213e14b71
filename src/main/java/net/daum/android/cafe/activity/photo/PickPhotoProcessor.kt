/*
 * Takes media picked by the user, optionally crops a single photo, then resizes and uploads the
 * chosen images before reporting their URLs to a listener. startPickPhoto stores the resize and
 * crop settings on the shared uploader and then opens the picker. Picker results return through
 * activity-result launchers to handleMediaResult or handlePickResult. Those methods call
 * successPickPhotoList on the host's lifecycle scope, which runs resize and upload and ends in
 * either onSucceed or onFailed. The progress dialog is shown when the pipeline starts and
 * dismissed on either outcome.
 */
package net.daum.android.cafe.activity.photo

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.kakao.kphotopicker.picker.MediaItem
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import net.daum.android.cafe.model.DevicePhoto
import net.daum.android.cafe.uploader.UploadErrorCodes
import unnamed.CafeProgressDialog
import unnamed.ImageScaler
import net.daum.android.cafe.log.Logger
import unnamed.PhotoPickerContract
import unnamed.PickPhotoUploader
import unnamed.PickPhotoUploaderFactory
import unnamed.OnPickPhotoListener
import net.daum.android.cafe.util.FileUtils
import androidx.activity.result.contract.ActivityResultContracts
import net.daum.android.cafe.util.ToastUtil
import unnamed.UploaderTarget
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * host supplies the dialog, toasts and coroutine scope, and uploaderTarget.fromFragment decides
 * whether the launchers register on a fragment or on host.
 */
class PickPhotoProcessor(
    @JvmField val host: FragmentActivity,
    val uploaderTarget: UploaderTarget,
) {

    /**
     * The three lateinit fields must be assigned before a picker result arrives or startPickPhoto
     * runs, or access throws UninitializedPropertyAccessException.
     */
    lateinit var bitmapUtil: ImageScaler

    lateinit var photoPicker: PhotoPickerContract

    lateinit var cafePickPhotoUploaderFactory: PickPhotoUploaderFactory

    /**
     * This is created on first use, so cafePickPhotoUploaderFactory must already be set by then;
     * its needResize, needUpload and cropRatio carry state between the picker launch and result
     * handling.
     */
    private val uploader: PickPhotoUploader by lazy {
        cafePickPhotoUploaderFactory.create(host, uploaderTarget)
    }

    private val progressDialog by lazy {
        CafeProgressDialog(host)
    }

    /**
     * When this is null, successes and failures are processed but nobody is told.
     */
    private var pickPhotoResultListener: OnPickPhotoListener? = null

    fun setPickPhotoResultListener(listener: OnPickPhotoListener?) {
        pickPhotoResultListener = listener
    }

    private val cropListener = PickPhotoCropListener(this)

    /**
     * The launchers are registered while the object is being constructed, and AndroidX requires
     * that registration to happen before the owner reaches STARTED. Results from this launcher go
     * to handleMediaResult.
     */
    @JvmField
    val fallbackLauncher: ActivityResultLauncher<Intent> = uploaderTarget.fromFragment?.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onLauncherResult(it, ::handleMediaResult)
    } ?: host.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onLauncherResult(it, ::handleMediaResult)
    }

    /**
     * Results from this launcher go to handlePickResult instead.
     */
    @JvmField
    val pickPhotoLauncher: ActivityResultLauncher<Intent> = uploaderTarget.fromFragment?.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onLauncherResult(it, ::handlePickResult)
    } ?: host.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onLauncherResult(it, ::handlePickResult)
    }

    /**
     * RESULT_OK hands the data on, RESULT_CANCELED reports a picker cancel, and any other result
     * code is ignored.
     */
    private fun onLauncherResult(result: ActivityResult, handle: (Intent?) -> Unit) {
        when (result.resultCode) {
            Activity.RESULT_OK -> handle(result.data)
            Activity.RESULT_CANCELED -> onPickFailed(PickerError.PICKER_CANCEL.code)
        }
    }

    /**
     * The dialog is touched only while host is not finishing, but the listener is notified in
     * every case.
     */
    fun onPickFailed(code: Int) {
        if (host.isFinishing.not()) {
            if (progressDialog.isShowing) {
                progressDialog.dismiss()
            }
        }
        pickPhotoResultListener?.onFailed(code)
    }

    /**
     * Only the first path of the "RESULT" extra is used; a missing or empty list fails with
     * PICKER_ATTACH_ERROR.
     */
    fun handlePickResult(intent: Intent?) {
        val data = intent?.getStringArrayListExtra("RESULT")
        if (data.isNullOrEmpty()) {
            onPickFailed(PickerError.PICKER_ATTACH_ERROR.code)
            return
        }

        host.lifecycleScope.launch {
            successPickPhotoList(data.take(1))
        }
    }

    fun handleMediaResult(intent: Intent?) {
        // A null list counts as empty and so falls through to the multi-item path below.
        val mediaList = photoPicker.getMediaList(intent) ?: emptyList()

        if (mediaList.size == 1) {
            // A single non-photo item returns silently, and no listener callback fires.
            val photo = mediaList[0].takeIf { it is MediaItem.Photo } ?: return
            val filePath = (photo as MediaItem.Photo).editedPath ?: photo.data
            // A crop ratio of -1 means the original ratio is kept, so no cropping is needed.
            val isCropMode = (uploader.cropRatio == -1f)

            if (isCropMode || photo.isGif) {
                host.lifecycleScope.launch {
                    successPickPhotoList(listOf(filePath))
                }
            } else {
                // The crop editor needs an existing file; a missing path fails with
                // PICKER_ATTACH_NOT_EXIST.
                val devicePhoto = if (File(filePath).exists()) {
                    DevicePhoto().apply {
                        setPath(filePath)
                        fileSize = FileUtils.getFileSize(filePath)
                    }
                } else {
                    null
                }

                if (devicePhoto == null) {
                    onPickFailed(PickerError.PICKER_ATTACH_NOT_EXIST.code)
                    return
                }

                // The crop flow takes over from here; successPickPhotoList is not called on this
                // branch.
                cropListener.onCropImage(devicePhoto, uploader.cropRatio)
            }
            return
        }

        // Example: with three photos, one of them a GIF, and cropRatio 1f, only the GIF path
        // survives; with cropRatio -1f all three do.
        val mediaItems = mediaList.filterIsInstance<MediaItem.Photo>()
            .filter {
                // 여러장을 선택한 경우 편집기능 사용불가
                uploader.cropRatio == -1f || it.isGif
            }
            .map {
                (it.editedPath ?: it.data)
            }

        // An empty list still runs the pipeline and ends in onSucceed with no URLs.
        host.lifecycleScope.launch {
            successPickPhotoList(mediaItems)
        }
    }

    /**
     * The settings must be written before launching, because the result handlers read them back
     * from uploader.
     */
    fun startPickPhoto(
        pickCount: Int = 0,
        pickMode: Int = 0,
        needResize: Boolean,
        cropRatio: Float = -1f,
    ) {
        uploader.needResize = needResize
        uploader.cropRatio = cropRatio
        fallbackLauncher.launch(photoPicker.newIntent(host, pickCount, pickMode))
    }

    /**
     * Turns the uploader's success and failure callbacks into a suspending result, so an error is
     * rethrown to successPickPhotoList.
     */
    private suspend fun processResize(picked: PickPhotoExtra): PickPhotoExtra =
        suspendCancellableCoroutine { continuation ->
            uploader.resizeImage(
                bitmapUtil,
                picked.url,
                { continuation.resume(it) },
                { continuation.resumeWithException(it) },
            )
        }

    /**
     * Resizes run concurrently; awaitAll keeps the input order and throws on the first failure.
     */
    private suspend fun processResizeIfNeeded(pickedList: List<PickPhotoExtra>): List<PickPhotoExtra> {
        return withContext(Dispatchers.Default) {
            if (uploader.needResize.not()) {
                return@withContext pickedList
            }

            pickedList
                .map { async { processResize(it) } }
                .awaitAll()
        }
    }

    /**
     * Uploads run concurrently on IO, and each result replaces its input at the same index.
     */
    private suspend fun processUploadIfNeeded(pickedList: List<PickPhotoExtra>): List<PickPhotoExtra> {
        return withContext(Dispatchers.IO) {
            if (uploader.needUpload.not()) {
                return@withContext pickedList
            }

            pickedList
                .map { async { uploader.uploadImage(host, it.url) } }
                .awaitAll()
        }
    }

    /**
     * A finishing host is skipped, and the isShowing check prevents a second show while one is
     * already visible.
     */
    private fun showProgress() {
        if (host.isFinishing) {
            return
        }

        if (progressDialog.isShowing.not()) {
            progressDialog.show()
        }
    }

    /**
     * The listener receives the URLs as an ArrayList together with the full PickPhotoExtra list,
     * both in pick order.
     */
    private fun successResultList(pickedList: List<PickPhotoExtra>) {
        if (host.isFinishing.not() && progressDialog.isShowing) {
            progressDialog.dismiss()
        }

        pickPhotoResultListener?.onSucceed(
            ArrayList(pickedList.map { it.url }),
            pickedList,
        )
    }

    suspend fun successPickPhotoList(pathList: List<String>) {
        showProgress()
        val uploadedList = try {
            val pickedList = pathList.map { PickPhotoExtra(it) }
            val resizedList = processResizeIfNeeded(pickedList)
            processUploadIfNeeded(resizedList)
        } catch (e: FailPickPhotoException) {
            ToastUtil.showToast(host, UploadErrorCodes.getMessage(e.code))
            onPickFailed(e.code)
            return
        } catch (e: Exception) {
            // Any other failure is logged and reported as UPLOAD_FAIL without a toast.
            Logger.e(e)
            onPickFailed(UploadErrorCodes.UPLOAD_FAIL.code)
            return
        }
        successResultList(uploadedList)
    }

    /**
     * Carries an UploadErrorCodes value that becomes the toast message and the listener's failure
     * code.
     */
    class FailPickPhotoException(val code: Int) : Exception()

    companion object
}
