/*
 * Turns one video upload into a flow of status events. When the flow is collected, it asks the
 * repository for an upload URL for the group and file size. It then passes that, the repository
 * and the video to uploadAndRequestEncoding, which reports progress through a callback. The
 * encoding outcome is polled by awaitEncodeComplete and mapped into a per-item result. Progress
 * events and the final result share the same channel, and the producer runs on Dispatchers.IO.
 */
package net.daum.android.cafe.v5.domain.usecase.upload.keditor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import net.daum.android.cafe.exception.NestedCafeException
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.base.firstState
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.FileUploadStatusModel
import net.daum.android.cafe.v5.domain.model.UploadInfoModel
import net.daum.android.cafe.v5.domain.model.VideoInfoResultModel
import net.daum.android.cafe.v5.domain.model.VideoUploadUrlInfoResultModel
import net.daum.android.cafe.v5.domain.model.isSuccess
import net.daum.android.cafe.v5.domain.usecase.upload.UploadFileFlows
import net.daum.android.cafe.v5.presentation.model.error.CafeApiErrorCode
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import unnamed.CafeUploadRepository

/**
 * 게시글 작성 - 동영상 파일 업로드
 *
 * 1. Vid(동영상ID) 발급
 * 2. Tmp 영상파일 업로드
 * 3. 동영상 프리뷰 조회
 * 4. 동영상 정보 반환
 */
class GetCafeUploadArticleVideoUploadFlowUseCase(
    val repository: CafeUploadRepository,
) : BaseUseCase(), UploadFileFlows {

    operator fun invoke(
        grpCode: String,
        fileSize: Long,
        uploadVideo: UploadInfoModel.Video,
    ): Flow<FileUploadStatusModel> {
        return callbackFlow<FileUploadStatusModel> {
            // Progress goes out through trySend, which never suspends; if the channel cannot take
            // a value, that single progress update is dropped.
            uploadAndRequestEncoding(
                acquireUrlInfo(grpCode, fileSize),
                repository,
                uploadVideo,
            ) { trySend(FileUploadStatusModel.Progress(uploadVideo.itemIndex, it)) }
                .let { awaitEncodeComplete(it) }
                .asFileUploadResult(uploadVideo)
                .onErrorReturn(uploadVideo)
                .sendResult(this)
            // awaitClose keeps the producer alive until the collector cancels or the channel
            // closes; callbackFlow throws if its block returns without it.
            awaitClose()
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Evaluated inside the callbackFlow block, so the URL request happens only once collection
     * starts.
     */
    private fun acquireUrlInfo(grpCode: String, fileSize: Long) =
        repository.getUploadUrlForVideo(grpCode, fileSize)

    /**
     * 인코딩이 끝날 때까지 1초 간격으로 동영상 정보를 다시 조회한다.
     * 60091 응답은 최대 60회까지만 재시도하고, 마지막 조회 결과를 내보낸다.
     */
    private fun awaitEncodeComplete(
        flow: Flow<VideoUploadUrlInfoResultModel>,
    ): Flow<CafeAsyncState<VideoInfoResultModel>> = flow.map { uploadInfo ->
        lateinit var result: CafeAsyncState<VideoInfoResultModel>
        // If every call answers 60091, attempts 0 through 59 each wait one second, so there are 60
        // calls over about a minute. The loop then exits holding the last error.
        var attempt = 0
        while (attempt < 60) {
            // The body runs at least once, so result is always assigned before it is read after
            // the loop.
            result = repository.getMovieInfo(uploadInfo.vid).toAsyncState().firstState()
            if (!result.isSuccess) {
                // A state that is not success is treated as Error. Non-Api errors yield a null
                // code and fall through to the break.
                val errorCode = ((result as CafeAsyncState.Error).error as? CafeStateError.Api)?.errorCode
                if (errorCode is CafeApiErrorCode.OldCafeError) {
                    val cause = errorCode.cause
                    if (cause is NestedCafeException) {
                        // Only 60091 (still encoding) is retried after the delay, and it counts
                        // toward the 60-attempt cap. Any other nested result code, or a
                        // non-numeric one read as 0, ends polling below.
                        if ((cause.internalResultCode.toIntOrNull() ?: 0) == 60091) {
                            attempt++
                            delay(1000)
                            continue
                        }
                    }
                }
            }
            // Reached on success or on any error that is not retried; that state becomes the
            // mapped value.
            break
        }
        result
    }
}
