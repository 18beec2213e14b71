/*
 * Uploads one file to a URL issued by the repository and exposes the outcome as a CafeAsyncState
 * flow. The upload type selects the URL source, each emitted URL drives one multipart upload, and
 * toAsyncState wraps the stream.
 */
package net.daum.android.cafe.v5.domain.usecase.upload.tenth

import repositories.UploadRepository
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import unnamed.createMultipartBody
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.OcafeUploadUrlTypeModel
import net.daum.android.cafe.v5.domain.model.Tenth2UploadResultModel
import net.daum.android.cafe.v5.domain.model.UploadInfoModel
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class OtableTenthUploadUseCase(val repository: UploadRepository) : BaseUseCase() {

    operator fun invoke(
        uploadFile: UploadInfoModel,
        uploadUrlType: OcafeUploadUrlTypeModel,
    ): Flow<CafeAsyncState<Tenth2UploadResultModel>> {
        // As an expression, this when must cover every upload type; only TableAttach needs an
        // argument, its tableId.
        val flow = when (uploadUrlType) {
            is OcafeUploadUrlTypeModel.TableAttach -> repository.getUploadUrlForTableAttach(uploadUrlType.tableId)
            OcafeUploadUrlTypeModel.TableProfile -> repository.getUploadUrlForTableProfile()
            OcafeUploadUrlTypeModel.UserProfile -> repository.getUploadUrlForUserProfile()
        }

        // flatMapConcat runs one upload per emitted URL and finishes each before starting the
        // next. The form part carries the upload type string, the third argument is null, and the
        // file part is built from filePath.
        return flow.flatMapConcat { uploadUrl ->
            repository.uploadFile(
                uploadUrl.url,
                uploadFile.uploadTypeString.toRequestBody(MultipartBody.FORM),
                null,
                createMultipartBody(File(uploadFile.filePath)),
            )
        }.toAsyncState()
    }
}
