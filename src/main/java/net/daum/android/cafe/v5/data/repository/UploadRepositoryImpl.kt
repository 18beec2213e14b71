package net.daum.android.cafe.v5.data.repository

import api.OcafeApi
import kotlinx.coroutines.flow.Flow
import net.daum.android.cafe.v5.domain.model.OcafeUploadUrlInfoModel
import net.daum.android.cafe.v5.domain.model.Tenth2UploadResultModel
import okhttp3.MultipartBody
import okhttp3.RequestBody
import repositories.UploadRepository
import unnamed.CafeKeFileUploadApi

/**
 * The open cafe's uploads: the upload urls come from the open cafe service, and the file goes to
 * such a url through the uploader service (as CafeUploadRepositoryImpl sends cafe attachments).
 */
class UploadRepositoryImpl(
    private val api: OcafeApi,
    private val uploadService: CafeKeFileUploadApi,
) : UploadRepository, DTOtoDomain {

    override fun getUploadUrlForTableAttach(tableId: Long): Flow<OcafeUploadUrlInfoModel> =
        api.getUploadUrlForTableAttach(tableId).toModel()

    override fun getUploadUrlForTableProfile(): Flow<OcafeUploadUrlInfoModel> =
        api.getUploadUrlForTableProfile().toModel()

    override fun getUploadUrlForUserProfile(): Flow<OcafeUploadUrlInfoModel> =
        api.getUploadUrlForUserProfile().toModel()

    override fun uploadFile(
        url: String,
        method: RequestBody,
        file: RequestBody?,
        filePart: MultipartBody.Part,
    ): Flow<Tenth2UploadResultModel> =
        uploadService.upload(url, method, file, filePart).toModel()
}
