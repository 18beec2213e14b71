/*
 * Turns gallery-picker and crop-screen results into a list of processed image paths and reports
 * them to a listener. handleResponse and handleCropImage pick out photo paths, or send a single
 * photo to the crop screen. successPickPhotoList then shows a progress dialog, resizes each image
 * in parallel if the view model asks for it, and uploads each one in parallel. Finally it
 * dismisses the dialog and calls onSucceed or onFailed. Subclasses supply the activity and the
 * view model.
 */
package net.daum.android.cafe.activity.photo

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.kakao.emoticon.util.Logger
import com.kakao.kphotopicker.GalleryPicker
import com.kakao.kphotopicker.picker.MediaItem
import android.app.ProgressDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import net.daum.android.cafe.RequestCode
import net.daum.android.cafe.model.DevicePhoto
import net.daum.android.cafe.uploader.UploadErrorCodes
import net.daum.android.cafe.util.FileUtils
import net.daum.android.cafe.util.ToastUtils
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

abstract class BasePickPhotoProcessor {

    abstract val viewModel: PickPhotoViewModel

    var listener: PickPhotoListener? = null

    /**
     * Built from the activity on first use, which can be the isShowing check in failPickPhoto.
     */
    private val progressDialog by lazy {
        ProgressDialog(activity)
    }

    abstract val activity: FragmentActivity

    private fun showProgress() {
        if (!activity.isFinishing) {
            if (!progressDialog.isShowing) {
                progressDialog.show()
            }
        }
    }

    /**
     * The dialog is only touched while the activity is not finishing, but the listener is called
     * either way with the URLs and the full extras.
     */
    private fun successResultList(extras: List<PickPhotoExtra>) {
        if (!activity.isFinishing) {
            if (progressDialog.isShowing) {
                progressDialog.dismiss()
            }
        }
        listener?.onSucceed(ArrayList(extras.map { it.url }), extras)
    }

    fun failPickPhoto(code: Int) {
        if (!activity.isFinishing) {
            if (progressDialog.isShowing) {
                progressDialog.dismiss()
            }
        }
        listener?.onFailed(code)
    }

    /**
     * Wraps the callback-based resizeImage as a suspend call. A failed resize becomes
     * FailPickPhotoException carrying PICKER_ATTACH_ERROR.
     */
    private suspend fun processResize(extra: PickPhotoExtra) = suspendCancellableCoroutine<PickPhotoExtra> { cont ->
        viewModel.resizeImage(
            activity = activity,
            path = extra.url,
            onSuccess = { path ->
                cont.resume(PickPhotoExtra(path))
            },
            onFail = {
                cont.resumeWithException(
                    FailPickPhotoException(
                        PickerError.PICKER_ATTACH_ERROR.code
                    )
                )
            },
        )
    }

    /**
     * All resizes run at once. awaitAll keeps the input order and fails as soon as any one of them
     * throws.
     */
    private suspend fun processResizeIfNeeded(extras: List<PickPhotoExtra>): List<PickPhotoExtra> = withContext(Dispatchers.Default) {
        if (viewModel.needResize) {
            extras.map {
                async {
                    processResize(it)
                }
            }.awaitAll()
        } else {
            extras
        }
    }

    /**
     * Each extra is replaced by whatever uploadImage returns for its URL, in input order.
     */
    private suspend fun processUploadIfNeeded(extras: List<PickPhotoExtra>): List<PickPhotoExtra> = withContext(Dispatchers.IO) {
        if (viewModel.needUpload) {
            extras.map {
                async {
                    viewModel.uploadImage(activity, it.url)
                }
            }.awaitAll()
        } else {
            extras
        }
    }

    /**
     * Resize has to run before upload, because the upload reads the resized paths.
     */
    private suspend fun successPickPhotoList(pathList: List<String>) {
        showProgress()
        val upload = try {
            val resize = processResizeIfNeeded(pathList.map { PickPhotoExtra(it) })
            processUploadIfNeeded(resize)
        } catch (e: FailPickPhotoException) {
            ToastUtils.showToast(activity, UploadErrorCodes.getMessage(e.code))
            failPickPhoto(e.code)
            return
        } catch (e: Exception) {
            Logger.e(e)
            failPickPhoto(UploadErrorCodes.UPLOAD_FAIL.code)
            return
        }
        successResultList(upload)
    }

    fun handleCropImage(intent: Intent?) {
        // A null intent or an empty list is an attach error. Otherwise only the first path is
        // used.
        val path = intent?.getStringArrayListExtra("RESULT")
        if (path.isNullOrEmpty()) {
            failPickPhoto(PickerError.PICKER_ATTACH_ERROR.code)
        } else {
            val pathList = listOf(path[0])
            activity.lifecycleScope.launch {
                successPickPhotoList(pathList)
            }
        }
    }

    fun handleResponse(intent: Intent?) {
        val list = GalleryPicker.getMediaList(intent) ?: emptyList()

        // A list of exactly one item is the only case that can open the crop screen.
        if (list.size == 1) {
            // A single non-photo item is ignored
            val item = list[0] as? MediaItem.Photo ?: return
            val url = item.editedPath ?: item.data

            // A cropRatio of -1f means no cropping, and GIFs are never cropped.
            if (viewModel.cropRatio == -1f || item.isGif) {
                activity.lifecycleScope.launch {
                    successPickPhotoList(listOf(url))
                }
            } else {
                // Cropping needs the file on disk. A missing file fails with
                // PICKER_ATTACH_NOT_EXIST.
                val photo = if (File(url).exists()) {
                    DevicePhoto().apply {
                        path = url
                        fileSize = FileUtils.getFileSize(url)
                    }
                } else {
                    null
                }

                if (photo != null) {
                    CropPhotoActivity.intent(activity)
                        .devicePhoto(photo)
                        .ratio(viewModel.cropRatio)
                        .startForResult(RequestCode.ACTION_IMAGE_CROP.code)
                } else {
                    failPickPhoto(PickerError.PICKER_ATTACH_NOT_EXIST.code)
                }
            }
        } else {
            // Non-photo items are dropped. For example, two photos and a video give two paths. An
            // empty picker result also reaches this branch, so onSucceed is called with empty
            // lists.
            val selectedList = list.mapNotNull { if (it is MediaItem.Photo) it else null }

            val resizedList = if (viewModel.cropRatio == -1f) {
                selectedList
            } else {
                selectedList.filter { it.isGif }
            }

            val pathList = resizedList.map { (it.editedPath ?: it.data) }
            activity.lifecycleScope.launch {
                successPickPhotoList(pathList)
            }
        }
    }

    /**
     * Carries the error code that successPickPhotoList passes to the toast and to failPickPhoto.
     */
    class FailPickPhotoException(val code: Int) : Exception()
}
