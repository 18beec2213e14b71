/*
 * Maps each upload result to a success status for one item, emitting one status per source result.
 * Image uploads become image successes, and every other upload kind becomes a file success. The
 * item index always comes from the upload info, not from the result.
 */
package net.daum.android.cafe.v5.domain.usecase.upload

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.cafe.v5.domain.model.FileUploadStatusModel
import net.daum.android.cafe.v5.domain.model.Tenth2UploadResultModel
import net.daum.android.cafe.v5.domain.model.UploadInfoModel

class Tenth2UploadResultMappedFlow(
    private val source: Flow<Tenth2UploadResultModel>,
    private val uploadInfo: UploadInfoModel,
) : Flow<FileUploadStatusModel> {
    override suspend fun collect(collector: FlowCollector<FileUploadStatusModel>) {
        source.collect { uploadResult ->
            collector.emit(
                if (uploadInfo is UploadInfoModel.Image) {
                    FileUploadStatusModel.Success.Image(uploadInfo.itemIndex, uploadResult)
                } else {
                    FileUploadStatusModel.Success.File(uploadInfo.itemIndex, uploadResult)
                },
            )
        }
    }
}
