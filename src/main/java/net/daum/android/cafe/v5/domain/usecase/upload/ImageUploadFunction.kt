/*
 * Uploads one image or file to a given URL as a multipart request, passing upload progress to the
 * callback given at construction.
 */
package net.daum.android.cafe.v5.domain.usecase.upload

import java.io.File
import net.daum.android.cafe.v5.domain.model.UploadInfoModel
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.ImageUploadRepository
import unnamed.createMultipartBody

class ImageUploadFunction(
    private val repository: ImageUploadRepository,
    private val uploadFile: UploadInfoModel,
    private val onProgressChanged: (Int) -> Unit,
) {
    /**
     * The type string is sent as a form-encoded part and the third argument is null. The file at
     * filePath is wrapped so that its progress reaches onProgressChanged.
     */
    suspend operator fun invoke(
        uploadUrl: String,
    ) = repository.uploadFile(
        uploadUrl,
        uploadFile.uploadTypeString.toRequestBody(
            MultipartBody.FORM,
        ),
        null,
        createMultipartBody(
            image = File(uploadFile.filePath),
            onProgress = {
                onProgressChanged(it)
            },
        ),
    )
}
