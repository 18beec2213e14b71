package unnamed

import kotlinx.coroutines.flow.Flow
import net.daum.android.cafe.v5.domain.model.Tenth2UploadResultModel
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Sends one image or file to an upload url the server handed out (see ImageUploadFunction).
 */
interface ImageUploadRepository {
    fun uploadFile(
        url: String,
        method: RequestBody,
        file: RequestBody?,
        filePart: MultipartBody.Part,
    ): Flow<Tenth2UploadResultModel>
}
