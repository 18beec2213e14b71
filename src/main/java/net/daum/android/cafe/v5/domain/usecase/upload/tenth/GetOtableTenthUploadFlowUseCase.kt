/*
 * Builds a cold flow that uploads one file to a table-attachment URL and reports both progress and
 * the final status on one channel. The URL from the repository feeds uploadImage from
 * UploadFileFlows, and progress callbacks become Progress events tagged with the item index. The
 * result, replaced by onErrorReturn on failure, goes to sendResult.
 */
package net.daum.android.cafe.v5.domain.usecase.upload.tenth

import repositories.UploadRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.model.FileUploadStatusModel
import net.daum.android.cafe.v5.domain.model.OcafeUploadUrlTypeModel
import net.daum.android.cafe.v5.domain.model.UploadInfoModel
import net.daum.android.cafe.v5.domain.usecase.upload.UploadFileFlows

class GetOtableTenthUploadFlowUseCase(val repository: UploadRepository) :
    BaseUseCase(), UploadFileFlows {

    operator fun invoke(
        uploadFile: UploadInfoModel,
        uploadUrlType: OcafeUploadUrlTypeModel.TableAttach,
    ) = callbackFlow<FileUploadStatusModel> {
        val flow = acquireUrlInfo(uploadUrlType)
        flow.run {
            uploadImage(
                this,
                repository,
                uploadFile
            ) {
                // trySend does not suspend, so the progress callback can call it from outside a
                // coroutine, but an update the channel cannot accept is dropped.
                trySend(
                    FileUploadStatusModel.Progress(
                        index = uploadFile.itemIndex,
                        progress = it
                    )
                )
            }.asFileTenth2UploadResult(uploadFile)
        }.onErrorReturn(uploadFile).run {
            sendResult(this, this@callbackFlow)
        }
        // callbackFlow fails with IllegalStateException if its block returns without awaitClose,
        // so this keeps the channel open until it is closed or the collector cancels; flowOn moves
        // this producer work onto Dispatchers.IO.
        awaitClose()
    }.flowOn(Dispatchers.IO)

    // Emits only the upload URL of the table attachment.
    private fun acquireUrlInfo(uploadUrlType: OcafeUploadUrlTypeModel.TableAttach): Flow<String> =
        repository.getUploadUrlForTableAttach(uploadUrlType.tableId).map { it.url }
}
