/*
 * Emits the upload status of one file as a flow: it gets an attach URL for the group code, uploads
 * the file there, reports progress, then sends a final result, all on the IO dispatcher.
 */
package net.daum.android.cafe.v5.domain.usecase.upload.tenth

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.model.FileUploadStatusModel
import net.daum.android.cafe.v5.domain.model.UploadInfoModel
import net.daum.android.cafe.v5.domain.usecase.upload.UploadFileFlows
import unnamed.CafeUploadRepository

class GetCafeTenthUploadFlowUseCase(
    val repository: CafeUploadRepository,
) : BaseUseCase(), UploadFileFlows {

    /**
     * Keeps only the url of the repository's response, so the upload chain gets just the address.
     */
    private fun acquireUrlInfo(grpCode: String) = this
        .repository
        .getUploadUrlForCafeAttach(grpCode)
        .map { it.url }

    operator fun invoke(
        grpCode: String,
        uploadFile: UploadInfoModel,
    ) = callbackFlow<FileUploadStatusModel> {
        acquireUrlInfo(grpCode)
            .uploadImage(repository, uploadFile) {
                // trySend does not suspend, so this callback can report progress directly; a value
                // is dropped if the channel cannot take it.
                trySend(FileUploadStatusModel.Progress(uploadFile.itemIndex, it))
            }
            .asFileTenth2UploadResult(uploadFile)
            .onErrorReturn(uploadFile)
            .sendResult(this)
        // Keeps the flow open until it is closed or the collector cancels; callbackFlow throws if
        // its block returns without this.
        awaitClose()
    }.flowOn(Dispatchers.IO)

}
