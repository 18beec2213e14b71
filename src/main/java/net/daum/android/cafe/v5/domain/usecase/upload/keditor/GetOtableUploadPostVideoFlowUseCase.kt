/*
 * Turns one video upload into a Flow of upload statuses, running on the IO dispatcher. It first
 * fetches upload URL info, then uploads and requests encoding while forwarding progress statuses.
 * It then polls until encoding finishes, and converts that outcome into the final upload result.
 */
package net.daum.android.cafe.v5.domain.usecase.upload.keditor

import repositories.UploadRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.base.firstState
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.FileUploadStatusModel
import net.daum.android.cafe.v5.domain.model.OcafeVideoUploadUrlInfoModel
import net.daum.android.cafe.v5.domain.model.UploadInfoModel
import net.daum.android.cafe.v5.domain.model.VideoInfoResultModel
import net.daum.android.cafe.v5.domain.model.isSuccess
import net.daum.android.cafe.v5.domain.usecase.upload.UploadFileFlows
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import net.daum.android.cafe.v5.presentation.model.error.CafeApiErrorCode

class GetOtableUploadPostVideoFlowUseCase(
    val repository: UploadRepository,
) : BaseUseCase(), UploadFileFlows {

    /**
     * Progress statuses from the upload step are pushed into the callbackFlow with trySend.
     */
    operator fun invoke(uploadVideo: UploadInfoModel.Video): Flow<FileUploadStatusModel> = callbackFlow {
        acquireUrlInfo()
            .uploadAndRequestEncoding(repository, uploadVideo) { status -> trySend(status) }
            .awaitEncodeComplete()
            .asFileUploadResult(uploadVideo)
            .sendResult(this)
    }.flowOn(Dispatchers.IO)

    private fun acquireUrlInfo(): Flow<OcafeVideoUploadUrlInfoModel> {
        // Only the first upload info is used, so an empty list would throw here.
        return repository.getUploadUrlForVideo()
            .map { it.uploadInfos[0] }
    }

    /**
     * Polls movie info for the uploaded vid and emits the last state it obtained.
     */
    private fun Flow<OcafeVideoUploadUrlInfoModel>.awaitEncodeComplete(): Flow<CafeAsyncState<VideoInfoResultModel>> {
        return map { uploadInfo ->
            lateinit var result: CafeAsyncState<VideoInfoResultModel>
            var attempt = 0
            // At most 60 polls about one second apart, so roughly a minute of waiting.
            while (attempt < 60) {
                result = repository.getMovieInfo(uploadInfo.vid)
                    .toAsyncState()
                    .firstState()

                if (result.isSuccess) {
                    break
                }

                val error = (result as CafeAsyncState.Error).error
                // Any error other than "extract not complete" ends polling at once and is returned
                // as is.
                if ((error as? CafeStateError.Api)?.errorCode !is CafeApiErrorCode.MovieInfoExtractNotComplete) {
                    break
                }

                attempt++
                delay(1000L) // 인코딩이 끝나지 않았으면 1초 뒤 다시 조회한다.
            }
            // The loop body runs at least once, so result is always set here; after 60 unfinished
            // polls it holds the last error.
            result
        }
    }

}
