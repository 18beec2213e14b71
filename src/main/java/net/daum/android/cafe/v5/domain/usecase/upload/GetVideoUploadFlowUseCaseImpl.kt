/*
 * Runs one video upload as a flow of status events: get an upload URL, send the file as multipart
 * while emitting Progress, request encoding, then poll for video info. A failed URL lookup or
 * encoding request emits Error and stops work. Otherwise one final Success or Error follows the
 * Progress events. The flow stays open after its last event until the collector cancels it, with
 * work on Dispatchers.IO.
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
import net.daum.android.cafe.v5.domain.base.isSuccess
import net.daum.android.cafe.v5.domain.model.OcafeUploadInfoModel
import net.daum.android.cafe.v5.domain.model.OcafeVideoInfoResultModel
import net.daum.android.cafe.v5.domain.model.OcafeVideoUploadUrlInfoResultModel
import net.daum.android.cafe.v5.domain.model.UploadStatusModel
import net.daum.android.cafe.v5.domain.model.error.OcafeErrorCodeModel

import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

import unnamed.CafeUploadRepository

class GetVideoUploadFlowUseCaseImpl(
    val repository: CafeUploadRepository
) : BaseUseCase(), GetVideoUploadFlowUseCase {
    override fun invoke(uploadVideo: OcafeUploadInfoModel.Video): Flow<UploadStatusModel> =
        callbackFlow {
            val uploadUrlResult = repository.getUploadUrlForVideo()
            if (uploadUrlResult is CafeResult.FailureResult<OcafeVideoUploadUrlInfoResultModel>) {
                trySend(UploadStatusModel.Error(uploadVideo.itemIndex, uploadVideo, uploadUrlResult))
                // callbackFlow needs the block to suspend in awaitClose before ending, or it fails
                // with IllegalStateException; the flow waits here for the collector to cancel.
                awaitClose()
                return@callbackFlow
            }

            // Only the first upload slot is used: srcUrl receives the file, and vid names the
            // video for encoding and polling.
            val uploadUrl = uploadUrlResult.requireValue().uploadInfos[0]

            val uploadTypeRequestBody =
                uploadVideo.uploadTypeString.toRequestBody(MultipartBody.FORM)
            val imageFile = File(uploadVideo.filePath)
            // Each progress report becomes one Progress event; trySend never suspends, and an
            // event it cannot deliver is dropped.
            val imageFilePart = createMultipartBody(imageFile) { progress ->
                trySend(UploadStatusModel.Progress(uploadVideo.itemIndex, progress))
            }

            // This result is not checked yet: encoding and polling run even if the upload failed.
            val uploadResult = repository.uploadVideo(
                uploadUrl.srcUrl,
                uploadTypeRequestBody,
                imageFilePart,
            )

            // 동영상 인코딩 요청
            val videoEncodingResult = repository.requestVideoEncode(uploadUrl.vid)
            if (videoEncodingResult is CafeResult.FailureResult<OcafeVideoInfoResultModel>) {
                trySend(
                    UploadStatusModel.Error(
                        uploadVideo.itemIndex,
                        uploadVideo,
                        videoEncodingResult
                    )
                )
                awaitClose()
                return@callbackFlow
            }

            // 60번 시도, 1초마다 1회로 설정, 주어진 코드로 재시도
            val maxRetries = 60
            val retryDelay = 1000L

            // The lambda returns true only while retryCount is below 60 and the error code says
            // extraction is not complete; any other error ends that condition.
            val result =
                repository.getMovieInfo(uploadUrl.vid, retryDelay) { (retryCount, result) ->
                    retryCount < maxRetries && result.errorCode() == OcafeErrorCodeModel.MOVIE_INFO_EXTRACT_NOT_COMPLETE.code
                }

            // Both must succeed for Success.Video, which carries the polled info; a failed upload
            // still gives Error after successful encoding.
            if (result.isSuccess()) {
                val status = when (uploadResult) {
                    is CafeResult.FailureResult<*> -> UploadStatusModel.Error(
                        uploadVideo.itemIndex,
                        uploadVideo,
                        uploadResult
                    )

                    is CafeResult.Success<*> -> UploadStatusModel.Success.Video(
                        uploadVideo.itemIndex,
                        result as CafeResult.Success<OcafeVideoInfoResultModel>
                    )
                }
                trySend(status)
            } else {
                trySend(
                    UploadStatusModel.Error(
                        uploadVideo.itemIndex,
                        uploadVideo,
                        result as CafeResult.FailureResult<OcafeVideoInfoResultModel>
                    )
                )
            }

            // Keeps the flow open after the final event, as at the earlier exits.
            awaitClose()
        }.flowOn(Dispatchers.IO)

    companion object
}
