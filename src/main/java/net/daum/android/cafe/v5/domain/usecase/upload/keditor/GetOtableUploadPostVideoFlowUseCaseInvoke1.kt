/*
 * Runs one video upload as the body of a channel producer, with every step delegated to the use
 * case. The steps are: get URL info, upload through the repository while forwarding progress, wait
 * for encoding, convert the outcome to an upload result, and pass it through onErrorReturn. The
 * final result is sent once, and then the producer stays open until its channel closes.
 */
package net.daum.android.cafe.v5.domain.usecase.upload.keditor

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import net.daum.android.cafe.v5.domain.model.FileUploadStatusModel
import net.daum.android.cafe.v5.domain.model.UploadInfoModel

// Callback flow body: uploads the video, reports progress and sends the final result.
class GetOtableUploadPostVideoFlowUseCaseInvoke1(
    private val useCase: GetOtableUploadPostVideoFlowUseCase,
    private val uploadVideo: UploadInfoModel.Video,
) : suspend (ProducerScope<FileUploadStatusModel>) -> Unit {
    override suspend fun invoke(producerScope: ProducerScope<FileUploadStatusModel>) {
        // The calls are nested, so they run innermost first: acquireUrlInfo, then
        // uploadAndRequestEncoding, awaitEncodeComplete, asFileUploadResult and onErrorReturn,
        // each taking the previous result.
        val result =
            useCase.onErrorReturn(
                useCase.asFileUploadResult(
                    useCase.awaitEncodeComplete(
                        useCase.uploadAndRequestEncoding(
                            useCase.acquireUrlInfo(),
                            useCase.repository,
                            uploadVideo,
                        ) { progress ->
                            producerScope.sendProgress(progress)
                        },
                    ),
                    uploadVideo,
                ),
                uploadVideo,
            )
        useCase.sendResult(result, producerScope)
        // Suspends until the channel is closed or the collector cancels, so the producer does not
        // finish right after sending.
        producerScope.awaitClose()
    }

    private fun ProducerScope<FileUploadStatusModel>.sendProgress(
        progress: Int,
    ) {
        // trySend does not suspend, so the progress callback never blocks the upload; an update is
        // dropped if the channel is full or closed.
        trySend(FileUploadStatusModel.Progress(uploadVideo.itemIndex, progress))
    }
}
