/*
 * Turns a throwable caught while uploading into an error status for that upload, so collectors
 * receive a status rather than the exception.
 */
package net.daum.android.cafe.v5.domain.usecase.upload

import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.cafe.v5.domain.model.FileUploadStatusModel
import net.daum.android.cafe.v5.domain.model.UploadInfoModel

class OnErrorReturnHandler(private val uploadVideo: UploadInfoModel) {
    /**
     * The throwable is not forwarded; only the index and upload info are emitted.
     */
    suspend operator fun invoke(collector: FlowCollector<FileUploadStatusModel>, throwable: Throwable) {
        collector.emit(
            FileUploadStatusModel.Error(
                uploadVideo.itemIndex,
                uploadVideo,
            ),
        )
    }
}
