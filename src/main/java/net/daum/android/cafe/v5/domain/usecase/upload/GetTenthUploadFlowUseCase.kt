/*
 * Uploads one local file and reports its status as a cold flow running on the IO dispatcher. It
 * first gets an upload URL from the repository, chosen by the upload target type, and waits for
 * that request's first Success or Error state. On error it emits a single Error status. On success
 * it builds a multipart body whose progress callback emits Progress statuses. It then uploads to
 * that URL and emits Error or a Success variant that depends on whether the upload info is an
 * image.
 */
package net.daum.android.cafe.v5.domain.usecase.upload

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import unnamed.createMultipartBody
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.OcafeUploadInfoModel
import net.daum.android.cafe.v5.domain.model.OcafeUploadUrlTypeModel
import net.daum.android.cafe.v5.domain.model.UploadStatusModel
import net.daum.android.cafe.v5.domain.repository.UploadRepository
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class GetTenthUploadFlowUseCase(
    val repository: UploadRepository
) : BaseUseCase() {
    operator fun invoke(
        uploadFile: OcafeUploadInfoModel,
        uploadUrlType: OcafeUploadUrlTypeModel
    ) = callbackFlow {
        // Each target type uses its own repository call, and only TableAttach carries a table id.
        val uploadUrlFlow = when (uploadUrlType) {
            is OcafeUploadUrlTypeModel.TableAttach -> repository.getUploadUrlForTableAttach(uploadUrlType.tableId)
            OcafeUploadUrlTypeModel.TableProfile -> repository.getUploadUrlForTableProfile()
            OcafeUploadUrlTypeModel.UserProfile -> repository.getUploadUrlForUserProfile()
        }

        // first suspends until a Success or Error state arrives, so any other states are skipped
        // and never reach the collector.
        val uploadUrlFirstFlowState = uploadUrlFlow.toAsyncState()
            .first {
                it is CafeAsyncState.Success ||
                        it is CafeAsyncState.Error
            }

        if (uploadUrlFirstFlowState is CafeAsyncState.Error) {
            trySend(
                UploadStatusModel.Error(
                    itemIndex = uploadFile.itemIndex,
                    uploadInfo = uploadFile,
                    uploadUrlState = uploadUrlFirstFlowState
                )
            )
        } else if (uploadUrlFirstFlowState is CafeAsyncState.Success) {
            val uploadUrl = uploadUrlFirstFlowState.data.url
            val uploadTypeRequestBody = uploadFile.uploadTypeString.toRequestBody(
                MultipartBody.FORM
            )

            val file = File(uploadFile.filePath)
            // The progress callback is not a suspend function, so it uses trySend, which does not
            // suspend; each reported value is forwarded with the item's index.
            val multiPart = createMultipartBody(file) {
                trySend(
                    UploadStatusModel.Progress(
                        itemIndex = uploadFile.itemIndex,
                        progress = it
                    )
                )
            }

            val uploadFlow = repository.uploadFile(
                uploadUrl = uploadUrl,
                uploadTypePart = uploadTypeRequestBody,
                filePart = null,
                multiPart = multiPart
            )

            val uploadFlowState = uploadFlow.toAsyncState().first {
                it is CafeAsyncState.Success ||
                        it is CafeAsyncState.Error
            }

            // Image uploads map to Success.Image and every other upload info maps to Success.File,
            // both tagged with the same itemIndex.
            when (uploadFlowState) {
                is CafeAsyncState.Error ->
                    UploadStatusModel.Error(
                        itemIndex = uploadFile.itemIndex,
                        uploadInfo = uploadFile,
                        uploadUrlState = uploadFlowState
                    )
                is CafeAsyncState.Success ->
                    when (uploadFile) {
                        is OcafeUploadInfoModel.Image ->
                            UploadStatusModel.Success.Image(
                                itemIndex = uploadFile.itemIndex,
                                uploadFlowState = uploadFlowState
                            )
                        else ->
                            UploadStatusModel.Success.File(
                                itemIndex = uploadFile.itemIndex,
                                uploadFlowState = uploadFlowState
                            )
                    }
                else ->
                    error("Must not be called here.")
            }.let(::trySend)
        }

        // With no block, the flow stays open after its last emission until the collector cancels
        // it.
        awaitClose()
    }.flowOn(Dispatchers.IO)
}
