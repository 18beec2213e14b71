/*
 * Wraps each upload-related call on UploadApi in one result pipeline. Each call runs inside an
 * ApiDeffered block. A successful HTTP response is converted with toModel and wrapped in Success,
 * and a non-2xx response becomes an HTTP error built from its error body and status code. A thrown
 * exception is logged and mapped to an HTTP, network or consumable error that carries the original
 * throwable. The methods share no state beyond the injected api, and only the movie-info request
 * adds retry settings before execute.
 */
package net.daum.android.cafe.v5.data.repository

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import net.daum.android.cafe.log.AppLogger
import net.daum.android.cafe.log.Logger
import net.daum.android.cafe.v5.data.model.EmptyDTO
import net.daum.android.cafe.v5.data.model.OcafeTenth2UploadResultDTO
import net.daum.android.cafe.v5.data.model.OcafeUploadUrlInfoDTO
import net.daum.android.cafe.v5.data.model.OcafeVideoInfoResultDTO
import net.daum.android.cafe.v5.data.model.OcafeVideoUploadUrlInfoResultDTO
import net.daum.android.cafe.v5.domain.base.ApiDeffered
import net.daum.android.cafe.v5.domain.base.CafeResult
import net.daum.android.cafe.v5.domain.base.ConsumableError
import net.daum.android.cafe.v5.domain.base.NetworkError
import net.daum.android.cafe.v5.domain.base.Success
import net.daum.android.cafe.v5.domain.repository.OcafeUploadRepository

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.HttpException

import api.UploadApi

/**
 * Holds only the UploadApi it delegates to; each method catches any Exception raised inside its
 * block and returns it as a CafeResult value.
 */
class OcafeUploadRepositoryImpl(
    val api: UploadApi
) : OcafeUploadRepository {

    /**
     * Requests an upload URL for the given tableId, which is passed through unchanged, and maps
     * the response DTO with toModel into an UploadVO.
     */
    override suspend fun getUploadUrlForTableAttach(tableId: Long): CafeResult<UploadVO> = ApiDeffered {
        try {
            val response = api.getUploadUrlForTableAttach(tableId)

            // isSuccessful is true for status codes 200 to 299; only then is the body parsed,
            // otherwise the error body is read instead.
            if (response.isSuccessful) {
                //데이터 파싱
                Success((response.body() ?: EmptyDTO as OcafeUploadUrlInfoDTO).toModel())
            } else {
                // For example, a 403 response with an error body yields createHttpError(thatBody,
                // 403); when errorBody is null the message falls back to an empty string, so the
                // status code is still reported.
                CafeResult.createHttpError(
                    response.errorBody()?.string() ?: "",
                    response.code()
                )
            }
        } catch (e: Exception) {
            // Logging comes before mapping, so every caught exception is recorded whichever error
            // type it becomes.
            AppLogger.e(Logger.Tag.EXCEPTION, e)

            // SocketTimeoutException and UnknownHostException are subclasses of IOException, so
            // they sit before it to be matched by name, though all three yield NetworkError.
            // HttpException is tested first so a Retrofit HTTP failure keeps its status code and
            // error body, and anything else becomes ConsumableError.
            when (e) {
                is HttpException -> CafeResult.createHttpError(e.response()?.errorBody()?.string() ?: "", e.code())
                is SocketTimeoutException -> NetworkError()
                is UnknownHostException -> NetworkError()
                is IOException -> NetworkError()
                else -> ConsumableError()
            }.apply {
                // Attaches the caught exception to whichever error was chosen so callers can
                // inspect the cause; apply returns that same error object as the value of the
                // catch block.
                throwable = e
            }
        }
    }.execute()


    /**
     * Same flow as the table-attach request but with no parameter, fetching an upload URL for a
     * table profile.
     */
    override suspend fun getUploadUrlForTableProfile(): CafeResult<UploadVO> = ApiDeffered{
        try {
            val response = api.getUploadUrlForTableProfile()

            if (response.isSuccessful) {
                //데이터 파싱
                Success((response.body() ?: EmptyDTO as OcafeUploadUrlInfoDTO).toModel())
            } else {
                CafeResult.createHttpError(
                    response.errorBody()?.string() ?: "",
                    response.code()
                )
            }
        } catch (e: Exception) {
            AppLogger.e(Logger.Tag.EXCEPTION, e)

            when (e) {
                is HttpException -> CafeResult.createHttpError(e.response()?.errorBody()?.string() ?: "", e.code())
                is SocketTimeoutException -> NetworkError()
                is UnknownHostException -> NetworkError()
                is IOException -> NetworkError()
                else -> ConsumableError()
            }.apply {
                throwable = e
            }
        }
    }.execute()


    /**
     * Same flow again, asking for an upload URL for the user profile.
     */
    override suspend fun getUploadUrlForUserProfile(): CafeResult<UploadVO> = ApiDeffered{
        try {
            val response = api.getUploadUrlForUserProfile()

            if (response.isSuccessful) {
                //데이터 파싱
                Success((response.body() ?: EmptyDTO as OcafeUploadUrlInfoDTO).toModel())
            } else {
                CafeResult.createHttpError(
                    response.errorBody()?.string() ?: "",
                    response.code()
                )
            }
        } catch (e: Exception) {
            AppLogger.e(Logger.Tag.EXCEPTION, e)

            when (e) {
                is HttpException -> CafeResult.createHttpError(e.response()?.errorBody()?.string() ?: "", e.code())
                is SocketTimeoutException -> NetworkError()
                is UnknownHostException -> NetworkError()
                is IOException -> NetworkError()
                else -> ConsumableError()
            }.apply {
                throwable = e
            }
        }
    }.execute()

    /**
     * Asks for upload URLs for count videos; the response uses a video-specific DTO that still
     * maps to UploadVO, so callers receive the same model type as from the other URL requests.
     */
    override suspend fun getUploadUrlForVideo(count: Int): CafeResult<UploadVO> = ApiDeffered {
        try {
            val response = api.getVideoUploadUrls( count)

            if (response.isSuccessful) {
                //데이터 파싱
                Success((response.body() ?: EmptyDTO as OcafeVideoUploadUrlInfoResultDTO).toModel())
            } else {
                CafeResult.createHttpError(
                    response.errorBody()?.string() ?: "",
                    response.code()
                )
            }
        } catch (e: Exception) {
            AppLogger.e(Logger.Tag.EXCEPTION, e)

            when (e) {
                is HttpException -> CafeResult.createHttpError(e.response()?.errorBody()?.string() ?: "", e.code())
                is SocketTimeoutException -> NetworkError()
                is UnknownHostException -> NetworkError()
                is IOException -> NetworkError()
                else -> ConsumableError()
            }.apply {
                throwable = e
            }
        }
    }.execute()

    /**
     * Sends the file part and its type part to targetUrl; unlike the other methods, the raw
     * ResponseBody is returned unparsed, leaving its interpretation to the caller.
     */
    override suspend fun uploadVideo(targetUrl: String, type: RequestBody, file: MultipartBody.Part): CafeResult<ResponseBody> = ApiDeffered {
        try {
            val response = api.uploadVideo(targetUrl, type, file)

            if (response.isSuccessful) {
                //데이터 파싱
                Success(response.body() ?: EmptyDTO as ResponseBody)
            } else {
                CafeResult.createHttpError(
                    response.errorBody()?.string() ?: "",
                    response.code()
                )
            }
        } catch (e: Exception) {
            AppLogger.e(Logger.Tag.EXCEPTION, e)

            when (e) {
                is HttpException -> CafeResult.createHttpError(e.response()?.errorBody()?.string() ?: "", e.code())
                is SocketTimeoutException -> NetworkError()
                is UnknownHostException -> NetworkError()
                is IOException -> NetworkError()
                else -> ConsumableError()
            }.apply {
                throwable = e
            }
        }
    }.execute()



    /**
     * Uploads to targetUrl with type and autoOrient sent as separate request-body parts alongside
     * the multipart file, then maps the upload result DTO to UploadVO.
     */
    override suspend fun uploadFile(
        targetUrl: String,
        type: RequestBody,
        autoOrient: RequestBody,
        file: MultipartBody.Part
    ): CafeResult<UploadVO> = ApiDeffered {
        try {
            val response = api.upload(targetUrl, type, autoOrient, file)

            if (response.isSuccessful) {
                //데이터 파싱
                Success((response.body() ?: EmptyDTO as OcafeTenth2UploadResultDTO).toModel())
            } else {
                CafeResult.createHttpError(
                    response.errorBody()?.string() ?: "",
                    response.code()
                )
            }
        } catch (e: Exception) {
            AppLogger.e(Logger.Tag.EXCEPTION, e)

            when (e) {
                is HttpException -> CafeResult.createHttpError(e.response()?.errorBody()?.string() ?: "", e.code())
                is SocketTimeoutException -> NetworkError()
                is UnknownHostException -> NetworkError()
                is IOException -> NetworkError()
                else -> ConsumableError()
            }.apply {
                throwable = e
            }
        }
    }.execute()


    /**
     * Requests encoding for the video identified by vid and maps the response body with toModel
     * into a JobVO.
     */
    override suspend fun requestVideoEncode(vid: String): CafeResult<JobVO> = ApiDeffered {
        try {
            val response = api.requestVideoEncode( vid)

            if (response.isSuccessful) {
                //데이터 파싱
                Success((response.body() ?: EmptyDTO).toModel())
            } else {
                CafeResult.createHttpError(
                    response.errorBody()?.string() ?: "",
                    response.code()
                )
            }
        } catch (e: Exception) {
            AppLogger.e(Logger.Tag.EXCEPTION, e)

            when (e) {
                is HttpException -> CafeResult.createHttpError(e.response()?.errorBody()?.string() ?: "", e.code())
                is SocketTimeoutException -> NetworkError()
                is UnknownHostException -> NetworkError()
                is IOException -> NetworkError()
                else -> ConsumableError()
            }.apply {
                throwable = e
            }
        }
    }.execute()


    /**
     * Fetches info for the video vid through the same success, HTTP-error and exception mapping,
     * but passes the caller's onRetry value and condition predicate over Throwable to retryWhen
     * before execute.
     */
    override suspend fun getMovieInfo(vid: String, onRetry: Long, condition: (Throwable) -> Boolean): CafeResult<UploadMovieVO> = ApiDeffered {
        try {
            val response = api.getMovieInfo( vid)

            if (response.isSuccessful) {
                //데이터 파싱
                Success((response.body() ?: EmptyDTO as OcafeVideoInfoResultDTO).toModel())
            } else {
                CafeResult.createHttpError(
                    response.errorBody()?.string() ?: "",
                    response.code()
                )
            }
        } catch (e: Exception) {
            AppLogger.e(Logger.Tag.EXCEPTION, e)

            when (e) {
                is HttpException -> CafeResult.createHttpError(e.response()?.errorBody()?.string() ?: "", e.code())
                is SocketTimeoutException -> NetworkError()
                is UnknownHostException -> NetworkError()
                is IOException -> NetworkError()
                else -> ConsumableError()
            }.apply {
                throwable = e
            }
        }
    }.retryWhen(onRetry, condition).execute()

}
