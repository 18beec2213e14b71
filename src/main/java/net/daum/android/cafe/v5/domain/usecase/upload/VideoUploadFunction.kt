/*
 * Uploads one video to the URL in the upload url info, sending the upload token from its headers
 * and the type string along with the file, and reports progress through the callback.
 */
package net.daum.android.cafe.v5.domain.usecase.upload

import java.io.File
import kotlinx.coroutines.flow.map
import net.daum.android.cafe.v5.domain.model.UploadInfoModel
import net.daum.android.cafe.v5.domain.model.VideoUploadUrlInfoResultModel
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.createMultipartBody
import unnamed.VideoUploadRepository

class VideoUploadFunction(
    private val repository: VideoUploadRepository,
    private val uploadVideo: UploadInfoModel.Video,
    private val onProgressChanged: (Int) -> Unit,
) {
    /**
     * If the header map has no "x-kamp-upload-token" key, null is passed as the token.
     */
    suspend operator fun invoke(model: VideoUploadUrlInfoResultModel) = repository.uploadVideo(
        model.url,
        model.header["x-kamp-upload-token"],
        uploadVideo.uploadTypeString.toRequestBody(MultipartBody.FORM),
        createMultipartBody(File(uploadVideo.filePath), onProgressChanged),
    )
        // The upload response is dropped; the upload url info is passed on for the encoding request.
        .map {
            model
        }
}
