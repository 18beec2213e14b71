/*
 * Uploads one video and reports its state as a stream of status events. The flow runs on the IO
 * dispatcher and goes through these steps in order: get an upload URL, send the file while
 * forwarding progress, request encoding, then poll the movie info. Each failure emits an Error
 * that carries the item index and the video. Every path then suspends in awaitClose, so the flow
 * stays open until the collector cancels it.
 */
package net.daum.android.cafe.v5.domain.usecase.upload

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import unnamed.createMultipartBody
import net.daum.android.cafe.v5.data.repository.CafeUploadRepository
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.base.firstState
import net.daum.android.cafe.v5.domain.base.toAsyncState
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.OcafeUploadInfoModel
import net.daum.android.cafe.v5.domain.model.OcafeVideoInfoResultModel
import net.daum.android.cafe.v5.domain.model.UploadStatusModel
import net.daum.android.cafe.v5.domain.model.isSuccess
import net.daum.android.cafe.v5.domain.repository.UploadRepository
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import net.daum.android.cafe.v5.presentation.model.error.CafeApiErrorCode
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Only the upload-URL call uses this repository as declared; the later steps cast it to
 * CafeUploadRepository.
 */
class GetVideoUploadFlowUseCase(
    val repository: UploadRepository,
) : BaseUseCase() {

    operator fun invoke(uploadVideo: OcafeUploadInfoModel.Video): Flow<UploadStatusModel> = callbackFlow {
        val uploadUrlState = repository.getUploadUrlForVideo()
            .toAsyncState()
            .firstState()

        // On failure the error is sent and the builder parks in awaitClose before returning, so no
        // upload is attempted.
        val uploadUrlResponseModel = if (uploadUrlState.isSuccess) {
            (uploadUrlState as CafeAsyncState.Success).data
        } else {
            trySend(
                UploadStatusModel.Error(
                    uploadVideo.itemIndex,
                    uploadVideo,
                    uploadUrlState as CafeAsyncState.Error
                )
            )
            awaitClose()
            return@callbackFlow
        }

        // Only the first upload info is used: its srcUrl is the upload target, and its vid names
        // the video for encoding and info polling.
        val uploadInfoModel = uploadUrlResponseModel.uploadInfos[0]
        val srcUrl = uploadInfoModel.srcUrl
        val uploadRequestBody = uploadVideo.uploadTypeString.toRequestBody(MultipartBody.FORM)
        // Each progress report becomes a Progress event; trySend never suspends, so the callback
        // can run while the body is written.
        val uploadMultipartBody = createMultipartBody(File(uploadVideo.filePath)) { progress ->
            trySend(
                UploadStatusModel.Progress(
                    uploadVideo.itemIndex,
                    uploadVideo,
                    progress
                )
            )
        }

        val uploadState = (repository as CafeUploadRepository)
            .uploadVideo(
                srcUrl,
                uploadRequestBody,
                uploadMultipartBody
            )
            .toAsyncState()
            .firstState()

        // Encoding is requested even if the upload failed; the upload result is checked only after
        // polling.
        val encodeState = (repository as CafeUploadRepository)
            .requestVideoEncode(
                uploadInfoModel.vid
            )
            .toAsyncState()
            .firstState()

        if (!encodeState.isSuccess) {
            trySend(
                UploadStatusModel.Error(
                    uploadVideo.itemIndex,
                    uploadVideo,
                    encodeState as CafeAsyncState.Error
                )
            )
            awaitClose()
            return@callbackFlow
        }

        lateinit var result: CafeAsyncState<OcafeVideoInfoResultModel>
        var index = 0
        // Polls at most 60 times, one second apart, so the wait lasts about a minute.
        while (index < 60) {
            /**
             * getMovieInfo 1초 간격으로 최대 60번 실행
             */
            val data = (repository as CafeUploadRepository)
                .getMovieInfo(uploadInfoModel.vid)
                .toAsyncState()
                .firstState()
            // Each attempt sets result before it can break, so it is set after the loop. After 60
            // "not complete" errors, it holds the last one.
            result = data
            // Stops on success or on any error other than MovieInfoExtractNotComplete.
            if (data !is CafeAsyncState.Error || (data.error as? CafeStateError.Api)?.errorCode !is CafeApiErrorCode.MovieInfoExtractNotComplete) {
                break
            }
            index++
            delay(1000)
        }

        result.let { data ->
            if (data.isSuccess) {
                // Even when the movie info succeeds, a failed upload is reported with the upload's
                // own error.
                trySend(
                    if (uploadState.isSuccess) {
                        UploadStatusModel.Success.Video(
                            uploadVideo.itemIndex,
                            data as CafeAsyncState.Success<OcafeVideoInfoResultModel>
                        )
                    } else {
                        UploadStatusModel.Error(
                            uploadVideo.itemIndex,
                            uploadVideo,
                            uploadState as CafeAsyncState.Error
                        )
                    }
                )
            } else {
                trySend(
                    UploadStatusModel.Error(
                        uploadVideo.itemIndex,
                        uploadVideo,
                        data as CafeAsyncState.Error
                    )
                )
            }
        }

        // Holds the flow open after the final event, like the early exits.
        awaitClose()
    }.flowOn(Dispatchers.IO)

    companion object
}
