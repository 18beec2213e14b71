/*
 * Uploads one file for a table attachment, table profile or user profile. The upload type picks
 * the repository call that supplies the target URL. The file then goes to that URL as a multipart
 * form, together with the upload type string. A failed URL lookup is returned as is, and the
 * upload's own result is returned unchanged.
 */
package net.daum.android.cafe.v5.domain.usecase.upload

import java.io.File

import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

import unnamed.createMultipartBody
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.base.CafeResult
import net.daum.android.cafe.v5.domain.model.OcafeTenth2UploadResultModel
import net.daum.android.cafe.v5.domain.model.OcafeUploadInfoModel
import net.daum.android.cafe.v5.domain.model.OcafeUploadUrlInfoModel
import net.daum.android.cafe.v5.domain.model.OcafeUploadUrlTypeModel

import unnamed.CafeUploadRepository

class TenthUploadUseCaseImpl(
    val repository: CafeUploadRepository,
) : BaseUseCase(), TenthUploadUseCase {
    override suspend fun invoke(
        uploadInfo: OcafeUploadInfoModel,
        uploadType: OcafeUploadUrlTypeModel
    ): CafeResult<OcafeTenth2UploadResultModel> {
        val urlResult = when (uploadType) {
            is OcafeUploadUrlTypeModel.TableAttach -> repository.getUploadUrlForTableAttach(
                uploadType.tableId
            )

            OcafeUploadUrlTypeModel.TableProfile -> repository.getUploadUrlForTableProfile()
            OcafeUploadUrlTypeModel.UserProfile -> repository.getUploadUrlForUserProfile()
        }

        // A failed URL lookup ends here, so requireValue below only runs on a non-failure result.
        if (urlResult is CafeResult.FailureResult<OcafeUploadUrlInfoModel>) return urlResult

        val url = urlResult.requireValue().url

        val uploadTypeRequestBody = uploadInfo.uploadTypeString.toRequestBody(MultipartBody.FORM)
        // No progress callback is passed, so unlike the video flow this upload reports no
        // progress.
        val imageFilePart = createMultipartBody(File(uploadInfo.filePath))
        return repository.uploadFile(url, uploadTypeRequestBody, null, imageFilePart)
    }
}
