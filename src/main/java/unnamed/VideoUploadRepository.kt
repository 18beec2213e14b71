package unnamed

import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * Sends one video to the upload url the server handed out, with its upload token (see
 * VideoUploadFunction).
 */
interface VideoUploadRepository {
    fun uploadVideo(
        url: String,
        secureIntegrityToken: String?,
        file: RequestBody,
        filePart: MultipartBody.Part,
    ): Flow<ResponseBody>
}
