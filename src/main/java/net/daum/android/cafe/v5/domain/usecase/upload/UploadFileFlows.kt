package net.daum.android.cafe.v5.domain.usecase.upload

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.FileUploadStatusModel
import net.daum.android.cafe.v5.domain.model.Tenth2UploadResultModel
import net.daum.android.cafe.v5.domain.model.UploadInfoModel
import net.daum.android.cafe.v5.domain.model.VideoInfoResultModel
import net.daum.android.cafe.v5.domain.model.VideoUploadUrlInfoResultModel
import unnamed.ImageUploadRepository
import unnamed.VideoUploadRepository

/**
 * The steps the upload use cases chain for one item: send the file to the url the server handed
 * out, map the server's answer to the item's status, turn a failure into an error status, and pass
 * every status to the caller's channel.
 */
@OptIn(ExperimentalCoroutinesApi::class)
interface UploadFileFlows {

    /**
     * Uploads the image or file to each url the receiver emits, reporting progress in percent.
     */
    fun Flow<String>.uploadImage(
        repository: ImageUploadRepository,
        uploadFile: UploadInfoModel,
        onProgressChanged: (Int) -> Unit,
    ): Flow<Tenth2UploadResultModel> =
        flatMapConcat { uploadUrl -> ImageUploadFunction(repository, uploadFile, onProgressChanged)(uploadUrl) }

    /**
     * Uploads the video to each upload target the flow emits and passes the target on, so its video
     * id can be polled for the encoded video's info.
     */
    fun uploadAndRequestEncoding(
        flow: Flow<VideoUploadUrlInfoResultModel>,
        repository: VideoUploadRepository,
        uploadVideo: UploadInfoModel.Video,
        onProgressChanged: (Int) -> Unit,
    ): Flow<VideoUploadUrlInfoResultModel> =
        flow.flatMapConcat { uploadInfo -> VideoUploadFunction(repository, uploadVideo, onProgressChanged)(uploadInfo) }

    /**
     * An uploaded image becomes an image success, anything else a file success.
     */
    fun Flow<Tenth2UploadResultModel>.asFileTenth2UploadResult(
        uploadFile: UploadInfoModel,
    ): Flow<FileUploadStatusModel.Success> = map { uploadResult ->
        if (uploadFile is UploadInfoModel.Image) {
            FileUploadStatusModel.Success.Image(uploadFile.itemIndex, uploadResult)
        } else {
            FileUploadStatusModel.Success.File(uploadFile.itemIndex, uploadResult)
        }
    }

    fun Flow<CafeAsyncState<VideoInfoResultModel>>.asFileUploadResult(
        uploadVideo: UploadInfoModel.Video,
    ): Flow<FileUploadStatusModel> = FileUploadResultMappedFlow(this, uploadVideo)

    /**
     * A failure anywhere upstream ends the item with an error status instead of failing the flow.
     */
    fun Flow<FileUploadStatusModel>.onErrorReturn(
        uploadFile: UploadInfoModel,
    ): Flow<FileUploadStatusModel> = catch { throwable -> OnErrorReturnHandler(uploadFile)(this, throwable) }

    /**
     * Sends every status to the channel, then closes it, which ends the caller's callbackFlow.
     */
    suspend fun Flow<FileUploadStatusModel>.sendResult(
        scope: ProducerScope<FileUploadStatusModel>,
    ): Boolean {
        collect { status -> scope.send(status) }
        return scope.close()
    }
}
