/*
 * Tracks the upload percentage of each item in a batch of editor uploadables and turns each update
 * into MultiUploadEvent emissions on the given collector. updateProgress replaces one item's entry
 * and emits an aggregate Progress. updateComplete marks the Uploadable and its list entry finished
 * and counts it. It then emits Progress and SingleItemUploaded, fills in size and host info for
 * videos, and emits Completed once the count reaches uploadInfos.size. Each uploadItemIndex must
 * index both uploadables and the progress list, which is sized from uploadInfos.
 */
package net.daum.android.cafe.v5.domain.usecase.upload.keditor

import android.graphics.BitmapFactory
import android.util.Log
import com.kakao.keditor.plugin.attrs.item.Uploadable
import com.kakao.keditor.plugin.itemspec.video.VideoItem
import java.io.File
import java.net.URL
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.cafe.v5.domain.model.FileUploadStatusModel
import net.daum.android.cafe.v5.domain.model.UploadInfoModel
import net.daum.android.cafe.v5.domain.model.VideoInfoResultModel

class MultiUploadProgressInfo(
    private val uploadables: List<Uploadable>,
    private val uploadInfos: List<UploadInfoModel>,
    private val progressCollector: FlowCollector<MultiUploadEvent>
) {
    /**
     * Incremented once per updateComplete call, so completing the same index twice counts it
     * twice.
     */
    val successCount = AtomicInteger(0)

    /**
     * Starts one 0% entry per upload info, in the same order as the items' indexes.
     */
    private val progressList = ArrayList<FileUploadStatusModel.Progress>(uploadInfos.size).apply {
        repeat(uploadInfos.size) { index ->
            add(FileUploadStatusModel.Progress(index, 0))
        }
    }

    /**
     * Returns the live backing list, so callers see later updates.
     */
    val latestProgressList: List<FileUploadStatusModel.Progress>
        get() = progressList

    private suspend fun updateHostInfoIfVideo(status: FileUploadStatusModel.Success) {
        if (status is FileUploadStatusModel.Success.Video) {
            val uploadItemIndex = status.uploadItemIndex
            val uploadedItem = uploadables[uploadItemIndex]
            // Video successes must carry VideoInfoResultModel data, or this cast throws.
            val movieInfo = status.uploadInfo.data as VideoInfoResultModel

            (uploadedItem as? VideoItem)?.let { videoItem ->
                videoItem.thumbnail = movieInfo.thumbnail
                withContext(Dispatchers.IO) {
                    try {
                        val url = URL(movieInfo.thumbnail)
                        BitmapFactory.Options().run {
                            // Decodes only the image header, so outWidth and outHeight are filled
                            // without allocating the bitmap.
                            inJustDecodeBounds = true
                            BitmapFactory.decodeStream(url.openStream(), null, this)
                            videoItem.width = this.outWidth
                            videoItem.height = this.outHeight
                            Log.d("ThumbnailSize", "Success Thumbnail size: ${videoItem.width}x${videoItem.height}")
                        }
                    } catch (e: Exception) {
                        // Fall back to 1280x720 when the thumbnail size can't be read
                        videoItem.width = 1280
                        videoItem.height = 720
                        Log.d("ThumbnailSize", "Fail Thumbnail size: ${videoItem.width}x${videoItem.height}")
                    }
                }
                // Runs whether the size came from the thumbnail or from the fallback.
                videoItem.updateHostInfo("kakaotv")
            }
        }
    }

    fun calculateTotalPercentage(): Int {
        val sum = progressList.sumOf { it.percentage }
        // Integer mean, for example entries of 100, 50 and 0 give 150 / 3 = 50; an empty list
        // would divide by zero.
        return sum / progressList.size
    }

    suspend fun emitSingleItemUploaded(status: FileUploadStatusModel.Success) {
        val uploadable = uploadables[status.uploadItemIndex]

        // Images and files use the server-reported filename, and other types fall through to the
        // local path.
        val originalFileName = when (status) {
            is FileUploadStatusModel.Success.Image -> status.result.property.filename
            is FileUploadStatusModel.Success.File -> status.result.property.filename
            else -> ""
        }.let {
            if (it.isNotEmpty()) it
            else {
                // Requires a non-null path, for example "/sdcard/a/b.mp4" gives "b.mp4".
                File(uploadable.path!!).name
            }
        }

        val singleUpload = MultiUploadEvent.SingleItemUploaded(status, originalFileName)
        progressCollector.emit(singleUpload)
    }

    fun progressInfo() = MultiUploadEvent.Progress(
        totalCount = uploadables.size,
        uploadedCount = successCount.get(),
        progress = calculateTotalPercentage()
    )

    suspend fun updateComplete(status: FileUploadStatusModel.Success) {
        uploadables[status.uploadItemIndex].run { uploadSucceed(status.src) }
        progressList[status.uploadItemIndex].setCompleted()
        successCount.incrementAndGet()

        progressCollector.emit(progressInfo())
        // SingleItemUploaded goes out before the video thumbnail and size are set below.
        emitSingleItemUploaded(status)
        updateHostInfoIfVideo(status)

        // Checked last, so Completed always follows this item's Progress and SingleItemUploaded.
        emitSuccessIfCompletedAll()
    }

    private suspend fun emitSuccessIfCompletedAll() {
        if (successCount.get() == uploadInfos.size) {
            progressCollector.emit(MultiUploadEvent.Completed)
        }
    }

    suspend fun updateProgress(progress: FileUploadStatusModel.Progress) {
        // Overwrites the item's entry at its index, which must already exist.
        progressList[progress.uploadItemIndex] = progress
        progressCollector.emit(progressInfo())
    }

}
