/*
 * Implements the upload repository by handing each call to the injected upload API. Upload-URL and
 * movie-info lookups go through the coroutine converter, while the video URL and file upload
 * results are turned into domain models through the DTOtoDomain conversions. Raw video upload
 * responses are returned untouched. The class keeps no state of its own beyond the converter and
 * API it receives.
 */
package net.daum.android.cafe.v5.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.daum.android.cafe.model.UploadUrlInfo
import net.daum.android.cafe.v5.domain.model.Tenth2UploadResultModel
import net.daum.android.cafe.v5.domain.model.VideoInfoResultModel
import net.daum.android.cafe.v5.domain.model.VideoUploadUrlInfoResultModel
import net.daum.android.cafe.v5.domain.usecase.compat.CafeApiCoroutineConverter
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import unnamed.CafeUploadRepository
import unnamed.CafeKeFileUploadApi

class CafeUploadRepositoryImpl(
    private val converter: CafeApiCoroutineConverter,
    private val uploadService: CafeKeFileUploadApi
) : CafeUploadRepository, DTOtoDomain {

    /**
     * The API call runs inside the converter's lambda, so the converter decides how the result
     * reaches the returned flow.
     */
    override fun getUploadUrlForCafeAttach(cafeKey: String): Flow<UploadUrlInfo> {
        return converter {
            uploadService.getUploadUrlForCafeAttach(cafeKey)
        }
    }

    // Only the file/size overload is supported
    override fun getUploadUrlForVideo(cafeId: Int): Flow<VideoUploadUrlInfoResultModel> {
        // The exception is thrown as soon as this method is called, not when the flow is
        // collected, because no flow is ever built.
        throw UnsupportedOperationException("Not supported")
    }

    override fun getUploadUrlForVideo(
        file: String,
        size: Long
    ): Flow<VideoUploadUrlInfoResultModel> {
        // The API's result is mapped through toModel from DTOtoDomain, without the converter.
        return uploadService.getVideoUploadUrl(file = file, fileSize = size)
            .toModel()
    }

    override fun uploadFile(
        url: String,
        method: RequestBody,
        file: RequestBody?,
        filePart: MultipartBody.Part
    ): Flow<Tenth2UploadResultModel> {
        // The multipart upload is sent to the caller-given url.
        return uploadService.upload(url, method, file, filePart)
            .toModel()
    }

    override fun uploadVideo(
        url: String,
        secureIntegrityToken: String?,
        file: RequestBody,
        filePart: MultipartBody.Part
    ): Flow<ResponseBody> {
        // Only this method hands back the raw response body, with no model conversion.
        return uploadService.videoUpload(url, secureIntegrityToken, file, filePart)
    }

    override fun getMovieInfo(key: String): Flow<VideoInfoResultModel> {
        return converter {
            uploadService.getMovieInfo(key)
        }
            .map { response ->
                response.videoInfo.toModel()
            }
    }
}
