/*
 * Turns editor items into upload descriptions and runs their uploads in parallel, reporting
 * results as a flow of events. Preparation runs on the IO dispatcher, scaling images and resolving
 * file URIs into one UploadInfoModel per item. Then one status flow is started per model, and the
 * flows are merged and folded into a single MultiUploadProgressInfo, which also receives the flow
 * collector. A zero-progress event is emitted before any of this starts, and failures become error
 * events carrying a string resource chosen by media kind.
 */
package net.daum.android.cafe.v5.domain.usecase.upload.keditor

import android.net.Uri
import com.kakao.keditor.plugin.attrs.item.FileUploadable
import com.kakao.keditor.plugin.attrs.item.ImageUploadable
import com.kakao.keditor.plugin.attrs.item.Uploadable
import com.kakao.keditor.plugin.attrs.item.VideoUploadable
import com.kakao.keditor.plugin.itemspec.poll.PollSubItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.withContext
import net.daum.android.cafe.util.setting.PhotoSize
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.model.FileUploadStatusModel
import net.daum.android.cafe.v5.domain.model.UploadInfoModel
import unnamed.CafeUploadFileFlows
import net.daum.android.cafe.util.ImageFileUtils
import unnamed.UriPathResolver
import unnamed.ImageScaler
import net.daum.android.cafe.R
import unnamed.UploadTarget

class KeFilesUploadUseCase(
    private val bitmapScaler: ImageScaler,
    private val fileUtil: UriPathResolver,
    private val fileUploader: CafeUploadFileFlows,
) : BaseUseCase() {

    /**
     * The returned flow is cold: nothing is prepared or uploaded until it is collected, and
     * onStart's event comes first, e.g. three items give Progress(0, 3, 0).
     */
    suspend fun uploadFiles(
        items: List<Uploadable>,
        resizePhotoSize: PhotoSize,
        uploadTarget: UploadTarget,
    ) = flow<MultiUploadEvent> {
        val uploadInfos = prepareUploadInfos(items, resizePhotoSize)

        // Each model gets its own status flow from fileUploader, and all of them use the group
        // code of the same uploadTarget.
        val uploadStatusFlows =
            uploadInfos.map { uploadModel ->
                fileUploader(
                    uploadTarget.grpCode,
                    uploadModel,
                )
            }

        // Accumulates the status of all parallel uploads into one progress info.
        uploadStatusFlows
            .merge()
            .scan(
                initial = MultiUploadProgressInfo(items, uploadInfos, this),
                operation = { info, uploadModel ->
                    when (uploadModel) {
                        is FileUploadStatusModel.Progress -> info.updateProgress(uploadModel)
                        is FileUploadStatusModel.Success -> info.updateComplete(uploadModel)
                        is FileUploadStatusModel.Error -> {
                            // The error event is emitted straight from the scan operation and the
                            // same info is passed on unchanged, so the merged flow keeps
                            // collecting statuses from the other uploads.
                            emit(
                                MultiUploadEvent.Error(
                                    messageId = uploadErrorMessageId(uploadModel.uploadModel)
                                )
                            )
                        }
                    }
                    info
                }
            ).collect()
    }
        .onStart {
            // Initial state before any upload has reported.
            emit(
                MultiUploadEvent.Progress(
                    uploadedCount = 0,
                    totalCount = items.size,
                    progress = 0,
                )
            )
        }

    private suspend fun prepareUploadInfos(
        items: List<Uploadable>,
        resizePhotoSize: PhotoSize,
    ): List<UploadInfoModel> =
        withContext(Dispatchers.IO) {
            // itemIndex keeps the position in items, so each model stays tied to its item even
            // though the merged statuses arrive in completion order.
            items
                .mapIndexed { index, element ->
                    when (element) {
                        is ImageUploadable -> {
                            UploadInfoModel.Image(
                                filePath = getPathForUpload(element, resizePhotoSize),
                                itemIndex = index
                            )
                        }
                        is FileUploadable -> {
                            UploadInfoModel.File(filePath = getPathForUpload(element), itemIndex = index)
                        }
                        is VideoUploadable -> {
                            // Videos are uploaded from their own path, with no scaling or URI
                            // resolution.
                            val videoPath = element.path.toString()
                            UploadInfoModel.Video(filePath = videoPath, itemIndex = index)
                        }
                        else -> UploadInfoModel.File(filePath = element.path.toString(), itemIndex = index)
                    }
                }
        }

    private fun getPathForUpload(element: ImageUploadable, resizePhotoSize: PhotoSize): String {
        val path = element.path

        // GIF and WebP images skip scaling and are returned at their original path.
        if (ImageFileUtils.isGifOrWebpFile(path)) {
            return path
        }
        // Poll sub-items always scale to STANDARD, whatever size the caller asked for.
        val photoSize =
            when (element) {
                is PollSubItem -> PhotoSize.STANDARD
                else -> resizePhotoSize
            }
        return bitmapScaler.getScaledBitmapPath(path, photoSize.size)
    }

    /**
     * If the URI resolves to no path, the null result becomes an empty string instead.
     */
    private fun getPathForUpload(element: FileUploadable): String =
        fileUtil.getPathFromUri(Uri.parse(element.src)).orEmpty()

    /**
     * Chooses the message by model kind, so a failed video reports the video message even if other
     * items are images.
     */
    private fun uploadErrorMessageId(uploadModel: UploadInfoModel): Int =
        when (uploadModel) {
            is UploadInfoModel.Image -> R.string.Common_message_upload_image
            is UploadInfoModel.Video -> R.string.Common_message_upload_video
            is UploadInfoModel.File -> R.string.Common_message_upload_attachfile
        }
}
