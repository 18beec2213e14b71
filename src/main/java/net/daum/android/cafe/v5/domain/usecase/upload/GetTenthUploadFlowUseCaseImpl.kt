/*
 * Uploads one file and reports it as a flow of status events. It first asks the repository for an
 * upload URL picked by the target type, then posts the file as a multipart body to that URL. It
 * emits Progress events from the body's callback and ends with one Success or Error event. All
 * work runs in a callbackFlow on the IO dispatcher, and the flow stays open until its collector
 * cancels it.
 */
package net.daum.android.cafe.v5.domain.usecase.upload

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

import unnamed.createMultipartBody
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.base.CafeResult
import net.daum.android.cafe.v5.domain.model.OcafeUploadInfoModel
import net.daum.android.cafe.v5.domain.model.OcafeUploadUrlTypeModel
import net.daum.android.cafe.v5.domain.model.UploadStatusModel

import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

import unnamed.CafeUploadRepository

class GetTenthUploadFlowUseCaseImpl(
    val repository: CafeUploadRepository
) : BaseUseCase(), GetTenthUploadFlowUseCase {

    override fun invoke(
        uploadFile: OcafeUploadInfoModel,
        uploadUrlType: OcafeUploadUrlTypeModel
    ): Flow<UploadStatusModel> = callbackFlow {
        val uploadUrlResult = when (uploadUrlType) {
            is OcafeUploadUrlTypeModel.TableAttach -> repository.getUploadUrlForTableAttach(uploadUrlType.tableId)
            OcafeUploadUrlTypeModel.TableProfile -> repository.getUploadUrlForTableProfile()
            OcafeUploadUrlTypeModel.UserProfile -> repository.getUploadUrlForUserProfile()
        }
        // On a URL failure it sends Error and returns without uploading, and awaitClose is still
        // needed because callbackFlow throws if its block ends without it.
        if (uploadUrlResult is CafeResult.FailureResult) {
            trySend(UploadStatusModel.Error(uploadFile.itemIndex, uploadFile, uploadUrlResult))
            awaitClose()
            return@callbackFlow
        }
        // This line is reached only when the URL result is not a FailureResult.
        val cdnUrl = uploadUrlResult.requireValue().url
        val typeReq = uploadFile.getUploadTypeString().toRequestBody(MultipartBody.FORM)
        // trySend never suspends, so a Progress event is dropped if the channel buffer is full.
        val multipartBody =
            createMultipartBody(File(uploadFile.getFilePath())) { trySend(UploadStatusModel.Progress(uploadFile.itemIndex, it)) }
        val apiResult = repository.uploadFile(cdnUrl, typeReq, null, multipartBody)
        val result = when (apiResult) {
            is CafeResult.FailureResult -> UploadStatusModel.Error(uploadFile.itemIndex, uploadFile, apiResult)
            is CafeResult.Success -> {
                // An Image upload yields Success.Image, and every other kind yields Success.File.
                if (uploadFile is OcafeUploadInfoModel.Image) {
                    UploadStatusModel.Success.Image(uploadFile.itemIndex, apiResult)
                } else {
                    UploadStatusModel.Success.File(uploadFile.itemIndex, apiResult)
                }
            }
        }
        trySend(result)
        awaitClose()
    }.flowOn(Dispatchers.IO)
}
